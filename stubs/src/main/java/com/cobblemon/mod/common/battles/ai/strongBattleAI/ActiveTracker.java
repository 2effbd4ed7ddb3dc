/* Stand-in for Cobblemon's ActiveTracker: initialize keeps the side it tracks. */
package com.cobblemon.mod.common.battles.ai.strongBattleAI;

import com.cobblemon.mod.common.battles.BattleSide;

public class ActiveTracker {
    public BattleSide side;

    public void initialize(BattleSide side) {
        this.side = side;
    }
}
