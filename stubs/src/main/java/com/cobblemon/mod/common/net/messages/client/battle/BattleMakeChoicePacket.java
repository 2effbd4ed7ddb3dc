/* Stand-in for Cobblemon's BattleMakeChoicePacket: asks the player to choose. */
package com.cobblemon.mod.common.net.messages.client.battle;

import com.cobblemon.mod.common.api.net.NetworkPacket;

public record BattleMakeChoicePacket() implements NetworkPacket {
}
