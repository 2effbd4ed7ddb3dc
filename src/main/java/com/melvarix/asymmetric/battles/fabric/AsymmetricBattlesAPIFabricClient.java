/*
 * On client startup, runs the shared client init first and then registers the server-to-client
 * payloads for the mod's Fabric network messages.
 */
package com.melvarix.asymmetric.battles.fabric;

import com.melvarix.asymmetric.battles.common.AsymmetricBattlesAPIClient;
import com.melvarix.asymmetric.battles.fabric.network.AsymmetricNetworkMessagesFabric;

import net.fabricmc.api.ClientModInitializer;

public class AsymmetricBattlesAPIFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AsymmetricBattlesAPIClient.init();
        AsymmetricNetworkMessagesFabric.registerS2CPayload();
    }
}
