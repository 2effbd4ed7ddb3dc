/* Stand-in for Cobblemon's BattleSide: its actors. */
package com.cobblemon.mod.common.battles;

import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;

public class BattleSide {
    private final BattleActor[] actors;

    public BattleSide(BattleActor... actors) {
        this.actors = actors;
        for (BattleActor actor : actors) actor.side = this;
    }

    public BattleActor[] getActors() { return actors; }
}
