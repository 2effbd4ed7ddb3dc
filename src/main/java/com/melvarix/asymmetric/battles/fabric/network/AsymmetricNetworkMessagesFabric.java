/*
 * Registers the mod's server-to-client payloads; the mod has none of its own, only Cobblemon's.
 */
package com.melvarix.asymmetric.battles.fabric.network;

public class AsymmetricNetworkMessagesFabric {
    public static void registerS2CPayload() {
    }
}
