/*
 * A battle spawn pool that filters the Pokémon it accepts by Pokémon properties.
 */
package com.melvarix.asymmetric.battles.common.api.spawning;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;

import org.jetbrains.annotations.NotNull;

public interface AsymmetricSpawnPool extends BattleSpawnPool {
    @NotNull PokemonProperties properties();
}
