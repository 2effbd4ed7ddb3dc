/* Stand-in for Cobblemon's InBattleGimmickMove. */
package com.cobblemon.mod.common.battles;

public class InBattleGimmickMove {
}
