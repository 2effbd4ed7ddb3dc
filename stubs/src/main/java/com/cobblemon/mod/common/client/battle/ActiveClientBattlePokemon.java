/* Stand-in for Cobblemon's ActiveClientBattlePokemon: lettered by actor, adjacent to its side neighbours. */
package com.cobblemon.mod.common.client.battle;

import com.cobblemon.mod.common.battles.BattleFormat;
import com.cobblemon.mod.common.battles.Targetable;
import kotlin.collections.CollectionsKt;

import java.util.List;

public class ActiveClientBattlePokemon implements Targetable {
    private final ClientBattleActor actor;
    private final ClientBattlePokemon battlePokemon;

    public ActiveClientBattlePokemon(ClientBattleActor actor, ClientBattlePokemon battlePokemon) {
        this.actor = actor;
        this.battlePokemon = battlePokemon;
    }

    public ClientBattleActor getActor() { return actor; }
    public ClientBattlePokemon getBattlePokemon() { return battlePokemon; }
    public BattleFormat getFormat() { return actor.getSide().getBattle().getBattleFormat(); }
    public char getLetter() { return (char) ('a' + actor.getActivePokemon().indexOf(this)); }

    public Iterable<Targetable> getAllActivePokemon() {
        ClientBattle battle = actor.getSide().getBattle();
        return CollectionsKt.<Targetable>plus(battle.getSide1().getActiveClientBattlePokemon(), battle.getSide2().getActiveClientBattlePokemon());
    }

    /**
     * Only neighbours on the same side count as adjacent here, while Cobblemon's adjacency also
     * includes opponents.
     */
    public List<Targetable> getAdjacent() {
        List<ActiveClientBattlePokemon> side = CollectionsKt.toList(actor.getSide().getActiveClientBattlePokemon());
        int index = side.indexOf(this);
        return CollectionsKt.<Targetable>filter(side, other -> Math.abs(side.indexOf(other) - index) == 1);
    }

    public boolean isAllied(Targetable other) {
        return other instanceof ActiveClientBattlePokemon pokemon && pokemon.actor.getSide() == actor.getSide();
    }
}
