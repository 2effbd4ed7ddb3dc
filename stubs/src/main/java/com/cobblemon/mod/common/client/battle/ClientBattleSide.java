/* Stand-in for Cobblemon's ClientBattleSide: its actors and, through them, its active Pokémon. */
package com.cobblemon.mod.common.client.battle;

import java.util.ArrayList;
import java.util.List;

public class ClientBattleSide {
    private final List<ClientBattleActor> actors;
    ClientBattle battle;

    public ClientBattleSide(ClientBattleActor... actors) {
        this.actors = List.of(actors);
        for (ClientBattleActor actor : actors) actor.side = this;
    }

    public List<ClientBattleActor> getActors() { return actors; }
    public ClientBattle getBattle() { return battle; }

    public Iterable<ActiveClientBattlePokemon> getActiveClientBattlePokemon() {
        List<ActiveClientBattlePokemon> active = new ArrayList<>();
        for (ClientBattleActor actor : actors) active.addAll(actor.getActivePokemon());
        return active;
    }
}
