/* Stand-in for Cobblemon's BattleType; each component is named as the getter that reads it. */
package com.cobblemon.mod.common.battles;

public record BattleType(String getName, int getSlotsPerActor, int getActorsPerSide) {
}
