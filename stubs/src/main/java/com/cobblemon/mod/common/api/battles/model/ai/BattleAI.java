/* Stand-in for Cobblemon's BattleAI. */
package com.cobblemon.mod.common.api.battles.model.ai;

public interface BattleAI {
}
