/*
 * Checks the "dynamicrequest" Showdown message. "|dynamicrequest|<side id>" makes the interpreter
 * resend the player its battle view and team, reset the strong AIs' trackers to their sides, and
 * ask the player to choose once the battle ticks. request builds a battle of the player and an
 * ally (p1) against a foe, feeds it the message, and returns the packets sent before the tick. The
 * test entity records every packet sent to it in packets.
 */
package com.melvarix.asymmetric.battles;

import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.battles.model.actor.AIBattleActor;
import com.cobblemon.mod.common.battles.BattleSide;
import com.cobblemon.mod.common.battles.ShowdownInterpreter;
import com.cobblemon.mod.common.battles.actor.PlayerBattleActor;
import com.cobblemon.mod.common.battles.ai.StrongBattleAI;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.net.messages.client.battle.BattleInitializePacket;
import com.cobblemon.mod.common.net.messages.client.battle.BattleMakeChoicePacket;
import com.cobblemon.mod.common.net.messages.client.battle.BattleSetTeamPokemonPacket;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.melvarix.asymmetric.battles.common.mixin.battle.StrongBattleAIAccessor;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DynamicRequestTest {
    /**
     * Fields are created per test instance, so AI tracker state and recorded packets do not carry
     * over from one test to another.
     */
    final Pokemon pokemon = new Pokemon();
    final class_3222 entity = new class_3222(UUID.randomUUID());
    final AIBattleActor ally = new AIBattleActor(UUID.randomUUID(), List.of(), new StrongBattleAI());
    final AIBattleActor foe = new AIBattleActor(UUID.randomUUID(), List.of(), new StrongBattleAI());

    PlayerBattleActor player;
    PokemonBattle battle;

    /** Feeds the message to a battle of a player (p1) and a strong AI against a strong AI; gives what the player got before the dispatch ran. */
    List<Object> request(class_3222 online, String message) throws Exception {
        // Starts the mod once per JVM, which registers the dynamicrequest parser.
        ModStartTest.start();
        player = new PlayerBattleActor(UUID.randomUUID(), List.of(new BattlePokemon(pokemon)), online);
        battle = new PokemonBattle(new BattleSide(player, ally), new BattleSide(foe));
        ShowdownInterpreter.INSTANCE.interpretMessage(battle, message);
        // Snapshot taken before the tick, separating packets sent immediately from those sent when
        // the dispatch runs.
        List<Object> sent = List.copyOf(entity.packets);
        // Interpreting the message alone does not require a choice yet; that happens only when the
        // battle ticks.
        assertFalse(player.getMustChoose());
        battle.tick();
        return sent;
    }

    static Object trackedSide(AIBattleActor actor) {
        // Reaches the strong AI's private tracker through the accessor mixin. Its side stays null
        // until a request resets it.
        return ((StrongBattleAIAccessor) actor.getBattleAI()).getActiveTracker().side;
    }

    @Test
    void requestResetsTheStrongAIsAndAsksThePlayerToChoose() throws Exception {
        List<Object> sentAtOnce = request(entity, "|dynamicrequest|p1");
        // The immediate packets are the battle view for the player's side and the player's team.
        // The choice request arrives later, as the third packet.
        assertEquals(List.of(new BattleInitializePacket(battle, player.getSide()), new BattleSetTeamPokemonPacket(List.of(pokemon))), sentAtOnce);
        assertSame(ally.getSide(), trackedSide(ally));
        assertSame(foe.getSide(), trackedSide(foe));
        assertTrue(player.getMustChoose());
        assertEquals(new BattleMakeChoicePacket(), entity.packets.get(2));
    }

    @Test
    void playerOnSide2IsShownTheBattleFromItsOwnSide() throws Exception {
        ModStartTest.start();
        player = new PlayerBattleActor(UUID.randomUUID(), List.of(), entity);
        // p2 names the second side, where the player stands here.
        ShowdownInterpreter.INSTANCE.interpretMessage(new PokemonBattle(new BattleSide(foe), new BattleSide(player)), "|dynamicrequest|p2");
        // The initialize packet's ally side is the player's own side, not side 1.
        assertSame(player.getSide(), ((BattleInitializePacket) entity.packets.get(0)).allySide());
    }

    @Test
    void unknownIdChangesNothingAndOfflinePlayerOnlyResetsTheTrackers() throws Exception {
        // p9 matches no side, so the ally's tracker is never reset.
        request(entity, "|dynamicrequest|p9");
        assertNull(trackedSide(ally));
        // With a null entity the player is offline: the trackers still reset, but no choice is
        // requested. Across both calls, nothing is sent to the test entity.
        request(null, "|dynamicrequest|p1");
        assertFalse(player.getMustChoose());
        assertSame(foe.getSide(), trackedSide(foe));
        assertTrue(entity.packets.isEmpty());
    }
}
