/*
 * A pool of battle spawns: whether it accepts a Pokémon, and which spawns fit a position.
 */
package com.melvarix.asymmetric.battles.common.api.spawning;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;

import java.util.List;

public interface BattleSpawnPool {
    boolean isSatisfiedBy(PokemonProperties check);

    List<BattleSpawnDetail> validSpawns(BattleSpawnablePosition spawnablePosition);
}
