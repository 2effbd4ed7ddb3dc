/* Stand-in for Cobblemon's AI-controlled actors (NPCs): an actor playing by its battle AI. */
package com.cobblemon.mod.common.api.battles.model.actor;

import com.cobblemon.mod.common.api.battles.model.ai.BattleAI;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

import java.util.List;
import java.util.UUID;

public class AIBattleActor extends BattleActor {
    private final BattleAI battleAI;

    public AIBattleActor(UUID uuid, List<BattlePokemon> pokemonList, BattleAI battleAI) {
        super(uuid, pokemonList);
        this.battleAI = battleAI;
    }

    public BattleAI getBattleAI() { return battleAI; }
    @Override public ActorType getType() { return ActorType.NPC; }
}
