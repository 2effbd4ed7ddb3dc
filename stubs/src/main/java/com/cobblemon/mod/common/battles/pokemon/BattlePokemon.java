/* Stand-in for Cobblemon's BattlePokemon: the Pokémon it battles as. */
package com.cobblemon.mod.common.battles.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

public record BattlePokemon(Pokemon getEffectedPokemon) {
}
