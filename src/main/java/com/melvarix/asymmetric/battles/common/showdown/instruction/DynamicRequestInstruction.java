/*
 * Handles a battle message by finding the actor named in its first argument and then
 * re-initializing the active tracker of every strong AI actor in the battle for that AI's own
 * side. If the actor is a player with an online entity, that player is sent three things: a fresh
 * battle-initialize packet, their team's effected Pokémon, and, once the battle's dispatch runs, a
 * must-choose flag with a make-choice request.
 */
package com.melvarix.asymmetric.battles.common.showdown.instruction;

import com.cobblemon.mod.common.api.battles.interpreter.BattleMessage;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.api.battles.model.actor.AIBattleActor;
import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;
import com.cobblemon.mod.common.battles.ActiveBattlePokemon;
import com.cobblemon.mod.common.battles.actor.PlayerBattleActor;
import com.cobblemon.mod.common.battles.ai.StrongBattleAI;
import com.cobblemon.mod.common.battles.dispatch.InterpreterInstruction;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import com.cobblemon.mod.common.net.messages.client.battle.BattleInitializePacket;
import com.cobblemon.mod.common.net.messages.client.battle.BattleMakeChoicePacket;
import com.cobblemon.mod.common.net.messages.client.battle.BattleSetTeamPokemonPacket;
import com.melvarix.asymmetric.battles.common.mixin.battle.StrongBattleAIAccessor;

import kotlin.Pair;
import kotlin.Unit;

import net.minecraft.class_3222;

import org.jetbrains.annotations.NotNull;

/**
 * Resets the active trackers of strong AI actors and sends the requesting player
 * the battle state, their team and a new choice request.
 */
public record DynamicRequestInstruction(BattleMessage message) implements InterpreterInstruction {
    @Override
    public void invoke(@NotNull PokemonBattle battle) {
        // A null pair means the message names no actor in this battle. The instruction then does
        // nothing, and the AI trackers below are not reset either.
        Pair<BattleActor, ActiveBattlePokemon> pair = message.actorAndActivePokemon(0, battle);
        if (pair == null) return;
        BattleActor actor = pair.component1();

        // Strong AIs on both sides are reset, not just those facing the requesting actor.
        for (BattleActor iterActor : battle.getActors()) {
            if (iterActor instanceof AIBattleActor ai && ai.getBattleAI() instanceof StrongBattleAI strongAi) {
                ((StrongBattleAIAccessor)strongAi).getActiveTracker().initialize(ai.getSide());
            }
        }

        // Only a player actor with an online entity gets the battle state and a choice request.
        if (!(actor instanceof PlayerBattleActor playerActor && playerActor.getEntity() != null)) {
            return;
        }
        class_3222 player = playerActor.getEntity();
        new BattleInitializePacket(battle, actor.getSide()).sendToPlayer(player);
        new BattleSetTeamPokemonPacket(actor.getPokemonList().stream().map(BattlePokemon::getEffectedPokemon).toList()).sendToPlayer(player);
        // This part runs through the battle's dispatch instead of directly. The must-choose flag
        // and the choice request therefore go out only when that dispatch runs, after the
        // initialize and team packets that were already sent.
        battle.dispatchGo(() -> {
            actor.setMustChoose(true);
            playerActor.sendUpdate(new BattleMakeChoicePacket());
            return Unit.INSTANCE;
        });
    }
}
