/* Stand-in for Cobblemon's BattleMessage: a Showdown line such as "|dynamicrequest|p2", its id and arguments. */
package com.cobblemon.mod.common.api.battles.interpreter;

import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;
import com.cobblemon.mod.common.battles.ActiveBattlePokemon;
import kotlin.Pair;

public class BattleMessage {
    private final String[] parts;

    public BattleMessage(String rawMessage) { this.parts = rawMessage.split("\\|"); }
    public String getId() { return parts.length > 1 ? parts[1] : ""; }
    public String argumentAt(int index) { return index + 2 < parts.length ? parts[index + 2].trim() : null; }

    /** Resolves an argument such as p2 or p2a to the actor p2; the stand-in tracks no active Pokémon. */
    public Pair<BattleActor, ActiveBattlePokemon> actorAndActivePokemon(int argumentIndex, PokemonBattle battle) {
        String pnx = argumentAt(argumentIndex);
        for (BattleActor actor : battle.getActors())
            if (pnx != null && pnx.length() >= 2 && pnx.startsWith(actor.showdownId)) return new Pair<>(actor, null);
        return null;
    }
}
