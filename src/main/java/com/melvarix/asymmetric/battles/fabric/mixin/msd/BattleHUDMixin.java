/*
 * Changes the battle HUD for battles whose type is named "raid", compared case-insensitively. In
 * those battles, stat-change drawing is cancelled outright. The HUD's reads of each side's Pokémon
 * list from incoming battle-state packets are also wrapped, so only selected Pokémon get through.
 * For the side that lists the player, only active allies in the player's own party are kept. For
 * any other side, the active Pokémon of the side opposing the player are kept, and spectators see
 * nothing. Outside raids, or when there is no local player or battle, the list passes through
 * unchanged.
 */
package com.melvarix.asymmetric.battles.fabric.mixin.msd;

import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.ClientBattle;
import com.cobblemon.mod.common.client.battle.ClientBattleActor;
import com.cobblemon.mod.common.client.battle.ClientBattleSide;
import com.cobblemon.mod.common.client.storage.ClientParty;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattlePokemonState;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattleSideState;
import com.github.yajatkaul.mega_showdown.client.battle.hud.BattleHUD;
import com.github.yajatkaul.mega_showdown.client.battle.storage.BattlePokemonMemory;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_310;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BattleHUD.class)
public abstract class BattleHUDMixin {
    /**
     * Shadowed so the mixin can call the HUD's private memory lookup; this body never runs.
     */
    @Shadow
    private static BattlePokemonMemory getOrCreateMemory(ActiveClientBattlePokemon pokemon) {
        throw new AssertionError();
    }

    @Inject(method = "drawStatChanges(Lnet/minecraft/class_332;Lcom/cobblemon/mod/common/client/battle/ActiveClientBattlePokemon;ZIZ)V", at = @At("HEAD"), cancellable = true)
    private static void disableStatChangesForRaids(class_332 context, ActiveClientBattlePokemon pokemon, boolean isLeft, int rank, boolean isCompact, CallbackInfo ci) {
        ClientBattle battle = CobblemonClient.INSTANCE.getBattle();
        if (battle == null) return;
        // Cancelling at the head skips all stat-change drawing in raids. With no client battle,
        // the method runs as usual.
        if (battle.getBattleFormat().getBattleType().getName().equalsIgnoreCase("raid")) {
            ci.cancel();
        }
    }


    /**
     * Applied wherever the packet handler and its two lambdas call BattleSideState.getPokemon(),
     * so all three work on the same filtered list.
     */
    @WrapOperation(method = {
            "receivePacket(Lcom/github/yajatkaul/mega_showdown/api/lilycobble/networking/battle/BattleStatePacketS2C;Ldev/architectury/networking/NetworkManager$PacketContext;)V",
            "lambda$receivePacket$0(Lcom/github/yajatkaul/mega_showdown/api/lilycobble/networking/battle/BattleSideState;)I",
            "lambda$receivePacket$1(Lcom/cobblemon/mod/common/client/battle/ClientBattle;Lcom/github/yajatkaul/mega_showdown/api/lilycobble/networking/battle/BattleActorState;)Lcom/cobblemon/mod/common/client/battle/ClientBattleActor;"
    },
            at = @At(value = "INVOKE", target = "Lcom/github/yajatkaul/mega_showdown/api/lilycobble/networking/battle/BattleSideState;getPokemon()Ljava/util/List;"))
    private static List<BattlePokemonState> filterAlliesOnPacket(BattleSideState instance, Operation<List<BattlePokemonState>> original) {
        List<BattlePokemonState> all = original.call(instance);

        ClientBattle battle = CobblemonClient.INSTANCE.getBattle();
        // The local player is checked before anything else, because the UUID lookup below needs
        // the player entity.
        if (class_310.method_1551().field_1724 == null || battle == null || !battle.getBattleFormat().getBattleType().getName().equalsIgnoreCase("raid")) {
            return all;
        }

        // Spectators get an empty list for every side.
        if (battle.getSpectating()) return List.of();

        UUID player = class_310.method_1551().field_1724.method_5667();
        // The side counts as the player's own if any actor in this side state has the player's
        // UUID.
        boolean isAlly = instance.actors().stream().anyMatch(state -> state.uuid().equals(player));
        ClientBattleActor actor = battle.getParticipatingActor(player);
        Set<UUID> valid = new HashSet<>();

        if (isAlly && actor != null) {
            ClientBattleSide allySide = actor.getSide();

            for (ActiveClientBattlePokemon pokemon : allySide.getActiveClientBattlePokemon()) {
                if (pokemon == null || pokemon.getBattlePokemon() == null) continue;

                ClientParty party = CobblemonClient.INSTANCE.getStorage().getParty();
                // A position of -1 means the Pokémon is not in the local party. It is left out of
                // the list, but a memory entry is still created for it.
                if (party.getPosition(pokemon.getBattlePokemon().getUuid()) != -1) {
                    valid.add(pokemon.getBattlePokemon().getUuid());
                } else {
                    getOrCreateMemory(pokemon);
                }
            }
        } else {
            // Also reached when the side lists the player but no participating actor is found; in
            // either case the list stays unfiltered.
            if (actor == null) return all;

            // Kept Pokémon come from the side opposite the player's actor rather than from this
            // state's own side. Entries are then matched against those UUIDs.
            ClientBattleSide opposingSide = (actor.getSide() == battle.getSide1()) ?
                    battle.getSide2() :
                    battle.getSide1();

            for (ActiveClientBattlePokemon pokemon : opposingSide.getActiveClientBattlePokemon()) {
                if (pokemon == null || pokemon.getBattlePokemon() == null) continue;
                valid.add(pokemon.getBattlePokemon().getUuid());
            }
        }

        // Keeps the packet entries whose UUID is in the valid set, in packet order. toList returns
        // an unmodifiable list.
        return all.stream()
                .filter(s -> valid.contains(s.uuid()))
                .toList();
    }
}
