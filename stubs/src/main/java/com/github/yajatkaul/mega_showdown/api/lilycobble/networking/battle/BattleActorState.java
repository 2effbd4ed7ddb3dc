/* Stand-in for Mega Showdown's state of a battle actor. */
package com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle;

import java.util.UUID;

public record BattleActorState(UUID uuid) {
}
