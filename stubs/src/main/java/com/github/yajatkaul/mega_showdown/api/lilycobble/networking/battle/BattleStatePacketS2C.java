/* Stand-in for Mega Showdown's battle-state packet: the state of each side. */
package com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle;

import java.util.List;

public record BattleStatePacketS2C(List<BattleSideState> sides) {
}
