/* Stand-in for Cobblemon's ClientParty: the UUIDs of the party's Pokémon, by position. */
package com.cobblemon.mod.common.client.storage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ClientParty {
    public final List<UUID> slots = new ArrayList<>();

    public int getPosition(UUID uuid) { return slots.indexOf(uuid); }
}
