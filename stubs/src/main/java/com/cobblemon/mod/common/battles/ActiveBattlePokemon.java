/* Stand-in for Cobblemon's ActiveBattlePokemon: a battle slot and the Pokémon in it. */
package com.cobblemon.mod.common.battles;

import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;

public record ActiveBattlePokemon(BattlePokemon battlePokemon) {
}
