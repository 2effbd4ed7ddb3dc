/* Stand-in for Cobblemon's client storage: the player's party. */
package com.cobblemon.mod.common.client.storage;

public class ClientStorageManager {
    private final ClientParty party = new ClientParty();

    public ClientParty getParty() { return party; }
}
