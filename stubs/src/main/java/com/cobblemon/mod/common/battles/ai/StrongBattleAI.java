/* Stand-in for Cobblemon's StrongBattleAI: only its private active tracker. */
package com.cobblemon.mod.common.battles.ai;

import com.cobblemon.mod.common.api.battles.model.ai.BattleAI;
import com.cobblemon.mod.common.battles.ai.strongBattleAI.ActiveTracker;

public class StrongBattleAI implements BattleAI {
    private final ActiveTracker activeTracker = new ActiveTracker();
}
