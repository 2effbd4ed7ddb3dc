/* Stand-in for Cobblemon's BattleInitializePacket: the battle, seen from one side. */
package com.cobblemon.mod.common.net.messages.client.battle;

import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.net.NetworkPacket;
import com.cobblemon.mod.common.battles.BattleSide;

public record BattleInitializePacket(PokemonBattle battle, BattleSide allySide) implements NetworkPacket {
}
