/* Stand-in for Cobblemon's ClientBattle: its format, two sides and whether the player only watches. */
package com.cobblemon.mod.common.client.battle;

import com.cobblemon.mod.common.battles.BattleFormat;

import java.util.UUID;

public class ClientBattle {
    private final BattleFormat battleFormat;
    private final ClientBattleSide side1, side2;
    public boolean spectating;

    public ClientBattle(BattleFormat battleFormat, ClientBattleSide side1, ClientBattleSide side2) {
        this.battleFormat = battleFormat;
        this.side1 = side1;
        this.side2 = side2;
        side1.battle = side2.battle = this;
    }

    public BattleFormat getBattleFormat() { return battleFormat; }
    public ClientBattleSide getSide1() { return side1; }
    public ClientBattleSide getSide2() { return side2; }
    public boolean getSpectating() { return spectating; }

    public ClientBattleActor getParticipatingActor(UUID uuid) {
        for (ClientBattleSide side : new ClientBattleSide[]{side1, side2})
            for (ClientBattleActor actor : side.getActors()) if (actor.uuid.equals(uuid)) return actor;
        return null;
    }
}
