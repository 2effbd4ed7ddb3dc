/* Stand-in for Cobblemon's InBattleMove. */
package com.cobblemon.mod.common.battles;

public class InBattleMove {
}
