/*
 * Reworks the battle overlay for asymmetric or multi battles. Render sees only active slots that
 * hold a battle Pokémon, every tile is drawn compact, and tile x and y are replaced with a layout
 * based on rank. The render wrapper reads the format from the side being drawn, while the drawTile
 * hooks read it from the client's current battle. When there is no battle or the format is another
 * kind, the original values pass through unchanged.
 */
package com.melvarix.asymmetric.battles.common.mixin.client;

import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.ClientBattleSide;
import com.cobblemon.mod.common.client.gui.battle.BattleOverlay;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.melvarix.asymmetric.battles.common.util.AsymmetricUtils;

import java.util.stream.StreamSupport;

import kotlin.collections.CollectionsKt;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(BattleOverlay.class)
public class BattleOverlayMixin {
    @WrapOperation(method = "method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V" /*render*/,
            at = @At(value = "INVOKE", target = "Lcom/cobblemon/mod/common/client/battle/ClientBattleSide;getActiveClientBattlePokemon()Ljava/lang/Iterable;"/*getActiveClientBattlePokemon*/), remap = false)
    private Iterable<ActiveClientBattlePokemon> filterPokemon(ClientBattleSide instance, Operation<Iterable<ActiveClientBattlePokemon>> original) {
        if (!AsymmetricUtils.isAsymmetricOrMultiBattle(instance.getBattle().getBattleFormat())) return original.call(instance);
        return CollectionsKt.filter(original.call(instance), pokemon -> pokemon.getBattlePokemon() != null);
    }

    @ModifyVariable(method = "drawTile(Lnet/minecraft/class_332;FLcom/cobblemon/mod/common/client/battle/ActiveClientBattlePokemon;ZILcom/cobblemon/mod/common/api/pokedex/PokedexEntryProgress;ZZZ)V" /*drawTile*/,
            at = @At("HEAD"), argsOnly = true, ordinal = 3, remap = false)
    private boolean forceCompact(boolean isCompact) {
        var battle = CobblemonClient.INSTANCE.getBattle();
        return isCompact || (battle != null && AsymmetricUtils.isAsymmetricOrMultiBattle(battle.getBattleFormat()));
    }

    @ModifyVariable(method = "drawTile(Lnet/minecraft/class_332;FLcom/cobblemon/mod/common/client/battle/ActiveClientBattlePokemon;ZILcom/cobblemon/mod/common/api/pokedex/PokedexEntryProgress;ZZZ)V" /*drawTile*/,
            at = @At(value = "STORE", ordinal = 0), remap = false, name = "x")
    private float overrideX(float x, @Local(argsOnly = true) ActiveClientBattlePokemon pokemon, @Local(argsOnly = true, ordinal = 0) int rank) {
        var battle = CobblemonClient.INSTANCE.getBattle();
        if (battle == null || !AsymmetricUtils.isAsymmetricOrMultiBattle(battle.getBattleFormat())) return x;

        int filledSlots = (int)StreamSupport.stream(pokemon.getActor().getSide().getActiveClientBattlePokemon().spliterator(), false)
                .filter(p -> p.getBattlePokemon() != null)
                .count();
        // With 3 filled slots, rank 0 gives 12 + 2 * 2 = 16, rank 1 gives 14 and rank 2 gives 12,
        // so each higher rank sits 2 units further left.
        return 12.0F + (filledSlots - rank - 1) * 2.0F;
    }

    @ModifyVariable(method = "drawTile(Lnet/minecraft/class_332;FLcom/cobblemon/mod/common/client/battle/ActiveClientBattlePokemon;ZILcom/cobblemon/mod/common/api/pokedex/PokedexEntryProgress;ZZZ)V" /*drawTile*/,
            at = @At(value = "STORE", ordinal = 0), remap = false, name = "y")
    private int overrideY(int y, @Local(argsOnly = true, ordinal = 0) int rank) {
        var battle = CobblemonClient.INSTANCE.getBattle();
        if (battle == null || !AsymmetricUtils.isAsymmetricOrMultiBattle(battle.getBattleFormat())) return y;

        // Replaces the first value stored into y, stacking tiles 20 apart: rank 0 gives 10, rank 1
        // gives 30 and rank 2 gives 50.
        return 10 + (rank * 20);
    }
}
