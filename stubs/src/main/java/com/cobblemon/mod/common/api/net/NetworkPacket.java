/* Stand-in for Cobblemon's NetworkPacket: sending one hands it to the player. */
package com.cobblemon.mod.common.api.net;

import net.minecraft.class_3222;

public interface NetworkPacket {
    default void sendToPlayer(class_3222 player) {
        player.packets.add(this);
    }
}
