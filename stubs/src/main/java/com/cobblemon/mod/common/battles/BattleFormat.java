/* Stand-in for Cobblemon's BattleFormat: its battle type. */
package com.cobblemon.mod.common.battles;

public record BattleFormat(BattleType getBattleType) {
}
