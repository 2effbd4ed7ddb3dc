/* Stand-in for Cobblemon's PlayerInteractOptionsPacket: its Options, Cobblemon's own constants only. */
package com.cobblemon.mod.common.net.messages.client;

public class PlayerInteractOptionsPacket {
    public enum Options {
        SINGLE_BATTLE, DOUBLE_BATTLE, TRIPLE_BATTLE, MULTI_BATTLE, SPECTATE_BATTLE, TRADE
    }
}
