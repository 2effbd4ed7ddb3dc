/* Stand-in for Mega Showdown's state of a battle side: its actors and its Pokémon. */
package com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle;

import java.util.List;

public record BattleSideState(List<BattleActorState> actors, List<BattlePokemonState> pokemon) {
    public List<BattlePokemonState> getPokemon() {
        return pokemon;
    }
}
