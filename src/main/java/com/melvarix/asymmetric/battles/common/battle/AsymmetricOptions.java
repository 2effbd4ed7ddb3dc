/*
 * Holds battle options for four, five and six participants, each looked up by name in the options
 * type of the player interaction packet.
 */
package com.melvarix.asymmetric.battles.common.battle;

import com.cobblemon.mod.common.net.messages.client.PlayerInteractOptionsPacket;

public class AsymmetricOptions {
    /**
     * Each name is resolved once, when this class is first loaded, so it must already exist in
     * that type by then.
     */
    public static final PlayerInteractOptionsPacket.Options QUADRUPLE_BATTLE = PlayerInteractOptionsPacket.Options.valueOf("QUADRUPLE_BATTLE");
    public static final PlayerInteractOptionsPacket.Options PENTUPLE_BATTLE = PlayerInteractOptionsPacket.Options.valueOf("PENTUPLE_BATTLE");
    public static final PlayerInteractOptionsPacket.Options SEXTUPLE_BATTLE = PlayerInteractOptionsPacket.Options.valueOf("SEXTUPLE_BATTLE");
}
