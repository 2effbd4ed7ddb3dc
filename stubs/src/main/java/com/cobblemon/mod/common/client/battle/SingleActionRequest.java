/* Stand-in for Cobblemon's SingleActionRequest: the active Pokémon that must act. */
package com.cobblemon.mod.common.client.battle;

public record SingleActionRequest(ActiveClientBattlePokemon getActivePokemon) {
}
