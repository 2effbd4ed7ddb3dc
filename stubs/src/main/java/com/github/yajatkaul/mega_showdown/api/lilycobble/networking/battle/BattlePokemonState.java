/* Stand-in for Mega Showdown's state of a battle Pokémon. */
package com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle;

import java.util.UUID;

public record BattlePokemonState(UUID uuid) {
}
