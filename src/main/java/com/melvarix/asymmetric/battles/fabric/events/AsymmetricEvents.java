/*
 * Passes the server-started event on to the API's server-start hook; the server instance itself is
 * ignored.
 */
package com.melvarix.asymmetric.battles.fabric.events;

import com.melvarix.asymmetric.battles.common.api.AsymmetricAPI;

import net.minecraft.server.MinecraftServer;

public class AsymmetricEvents {
    public static void onServerStarted(MinecraftServer server) {
        AsymmetricAPI.onServerStart();
    }
}
