/* Stand-in for Cobblemon's ActiveBattlePokemon: a Pokémon's battle slot. */
package com.cobblemon.mod.common.battles;

public class ActiveBattlePokemon {
}
