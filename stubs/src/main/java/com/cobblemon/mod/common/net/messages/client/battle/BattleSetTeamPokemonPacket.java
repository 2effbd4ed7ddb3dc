/* Stand-in for Cobblemon's BattleSetTeamPokemonPacket: the team's Pokémon. */
package com.cobblemon.mod.common.net.messages.client.battle;

import com.cobblemon.mod.common.api.net.NetworkPacket;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.List;

public record BattleSetTeamPokemonPacket(List<Pokemon> team) implements NetworkPacket {
}
