/*
 * Adjusts the client-side active battle Pokémon so its position letter and its adjacency list fit
 * sides holding several actors. The letter comes from the actor's index on its side times the
 * format's slots per actor, plus the Pokémon's index among that actor's active Pokémon. In
 * asymmetric formats, adjacency becomes every other active Pokémon that has a battle Pokémon with
 * HP above zero.
 */
package com.melvarix.asymmetric.battles.common.mixin.client;

import com.cobblemon.mod.common.battles.BattleFormat;
import com.cobblemon.mod.common.battles.Targetable;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.ClientBattleActor;
import com.melvarix.asymmetric.battles.common.util.AsymmetricUtils;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ActiveClientBattlePokemon.class)
public abstract class ActiveClientBattlePokemonMixin implements Targetable {
    @Shadow public abstract @NotNull BattleFormat getFormat();
    @Shadow public abstract @NotNull Iterable<Targetable> getAllActivePokemon();
    @Shadow public abstract @NotNull ClientBattleActor getActor();

    @Inject(method = "getLetter()C", at = @At("HEAD"), cancellable = true, remap = false, require = 1)
    private void getCorrectLetter(CallbackInfoReturnable<Character> cir) {
        var actor = getActor();
        var side = actor.getSide();
        var actors = side.getActors();

        int actorIndex = actors.indexOf(actor);
        // If the actor is not listed on its own side, the injection returns without a value and
        // the original getLetter result is used.
        if (actorIndex == -1) return;

        int slotsPerActor = getFormat().getBattleType().getSlotsPerActor();
        // A missing entry (-1) is clamped to 0, so the letter falls back to the actor's first
        // slot.
        int activeIndex = Math.max(0, actor.getActivePokemon().indexOf((ActiveClientBattlePokemon) (Object) this));

        // slotOffset is the index of this Pokémon within its side (0-based)
        // e.g. for 4 actors × 1 slot: actor 0 → 0, actor 1 → 1, actor 2 → 2, actor 3 → 3
        int slotOffset = actorIndex * slotsPerActor + activeIndex;
        // Example: actor 1 with 2 slots per actor and active index 1 gives 1 * 2 + 1 = 3, which is
        // 'd'.
        char letter = (char) ('a' + slotOffset);
        cir.setReturnValue(letter);
    }

    @Inject(method = "getAdjacent()Ljava/util/List;", at = @At("HEAD"), cancellable = true, remap = false, require = 1)
    private void getAllAdjacent(CallbackInfoReturnable<List<Targetable>> cir) {
        // Formats that are not asymmetric keep the original adjacency.
        if (!AsymmetricUtils.isAsymmetricBattle(getFormat())) return;

        cir.setReturnValue(CollectionsKt.filter(getAllActivePokemon(), (pokemon) -> {
            // The Pokémon itself is excluded by identity, and empty or zero-HP slots are filtered
            // out too.
            if (pokemon == this) return false;
            var battlePokemon = ((ActiveClientBattlePokemon) pokemon).getBattlePokemon();
            return battlePokemon != null && battlePokemon.getHpValue() > 0.0F;
        }));
    }
}
