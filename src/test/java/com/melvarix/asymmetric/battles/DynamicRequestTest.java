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
    final Pokemon pokemon = new Pokemon();
    final class_3222 entity = new class_3222(UUID.randomUUID());
    final AIBattleActor ally = new AIBattleActor(UUID.randomUUID(), List.of(), new StrongBattleAI());
    final AIBattleActor foe = new AIBattleActor(UUID.randomUUID(), List.of(), new StrongBattleAI());

    /** Feeds the message to a battle of a player (p1) and a strong AI against a strong AI; true when the player must then choose. */
    boolean request(class_3222 online, String message) throws Exception {
        ModStartTest.start();
        PlayerBattleActor player = new PlayerBattleActor(UUID.randomUUID(), List.of(new BattlePokemon(pokemon)), online);
        PokemonBattle battle = new PokemonBattle(new BattleSide(player, ally), new BattleSide(foe));
        ShowdownInterpreter.INSTANCE.interpretMessage(battle, message);
        if (online != null && !entity.packets.isEmpty())
            assertEquals(List.of(new BattleInitializePacket(battle, battle.getSide1()), new BattleSetTeamPokemonPacket(List.of(pokemon))), entity.packets);
        assertFalse(player.getMustChoose());
        battle.tick();
        return player.getMustChoose();
    }

    static Object trackedSide(AIBattleActor actor) {
        return ((StrongBattleAIAccessor) actor.getBattleAI()).getActiveTracker().side;
    }

    @Test
    void requestResetsTheStrongAIsAndAsksThePlayerToChoose() throws Exception {
        assertTrue(request(entity, "|dynamicrequest|p1"));
        assertSame(ally.getSide(), trackedSide(ally));
        assertSame(foe.getSide(), trackedSide(foe));
        assertEquals(new BattleMakeChoicePacket(), entity.packets.get(2));
    }

    @Test
    void unknownIdChangesNothingAndOfflinePlayerOnlyResetsTheTrackers() throws Exception {
        assertFalse(request(entity, "|dynamicrequest|p9"));
        assertNull(trackedSide(ally));
        assertFalse(request(null, "|dynamicrequest|p1"));
        assertSame(foe.getSide(), trackedSide(foe));
        assertTrue(entity.packets.isEmpty());
    }
}
