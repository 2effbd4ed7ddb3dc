/* Stand-in for Cobblemon's PokemonBattle: Showdown ids p1, p3.. (side 1), p2, p4.. (side 2); tick runs the dispatches. */
package com.cobblemon.mod.common.api.battles.model;

import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;
import com.cobblemon.mod.common.battles.BattleSide;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public class PokemonBattle {
    private final BattleSide side1, side2;
    private final Queue<Function0<Unit>> dispatches = new ArrayDeque<>();

    public PokemonBattle(BattleSide side1, BattleSide side2) {
        this.side1 = side1;
        this.side2 = side2;
        for (int i = 0; i < side1.getActors().length; i++) side1.getActors()[i].showdownId = "p" + (2 * i + 1);
        for (int i = 0; i < side2.getActors().length; i++) side2.getActors()[i].showdownId = "p" + (2 * i + 2);
    }

    public Iterable<BattleActor> getActors() { return List.of(ArraysKt.plus(side1.getActors(), side2.getActors())); }
    public void dispatchGo(Function0<Unit> dispatch) { dispatches.add(dispatch); }

    public void tick() {
        while (!dispatches.isEmpty()) dispatches.poll().invoke();
    }
}
