/* Stand-in for Cobblemon's ClientBattleActor: an active slot per Pokémon given, null for an empty slot. */
package com.cobblemon.mod.common.client.battle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ClientBattleActor {
    public final UUID uuid;
    private final List<ActiveClientBattlePokemon> activePokemon = new ArrayList<>();
    ClientBattleSide side;

    public ClientBattleActor(UUID uuid, ClientBattlePokemon... pokemon) {
        this.uuid = uuid;
        for (ClientBattlePokemon battlePokemon : pokemon) activePokemon.add(new ActiveClientBattlePokemon(this, battlePokemon));
    }

    public ClientBattleSide getSide() { return side; }
    public List<ActiveClientBattlePokemon> getActivePokemon() { return activePokemon; }
}
