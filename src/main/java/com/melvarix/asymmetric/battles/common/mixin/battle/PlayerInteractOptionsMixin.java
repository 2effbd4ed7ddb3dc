/*
 * Adds AsymmetricOptions' three options to Cobblemon's interaction options, after Cobblemon's own.
 */
package com.melvarix.asymmetric.battles.common.mixin.battle;

import com.cobblemon.mod.common.net.messages.client.PlayerInteractOptionsPacket;

import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applied to Cobblemon's Options enum itself, so the mixin can reach the enum's static initializer
 * and its synthetic array of constants.
 */
@Mixin(PlayerInteractOptionsPacket.Options.class)
public abstract class PlayerInteractOptionsMixin {
    @Shadow @Final @Mutable private static PlayerInteractOptionsPacket.Options[] $VALUES;

    /**
     * Invokes the enum's private (name, ordinal) constructor. Mixin replaces the body with the
     * real call, so the throw can only run if the mixin was not applied.
     */
    @Invoker(value = "<init>", remap = false)
    private static PlayerInteractOptionsPacket.Options create(String name, int ordinal) {
        throw new AssertionError();
    }

    /**
     * Runs at the end of the enum's static initializer, once Cobblemon's own constants exist in
     * $VALUES.
     */
    @Inject(method = "<clinit>", at = @At("RETURN"), remap = false)
    private static void addAsymmetricOptions(CallbackInfo ci) {
        List<PlayerInteractOptionsPacket.Options> options = new ArrayList<>(List.of($VALUES));
        // Each new constant takes the current list size as its ordinal, so ordinals carry on past
        // Cobblemon's. With N original constants, QUADRUPLE_BATTLE gets N, PENTUPLE_BATTLE N+1 and
        // SEXTUPLE_BATTLE N+2.
        for (String name : List.of("QUADRUPLE_BATTLE", "PENTUPLE_BATTLE", "SEXTUPLE_BATTLE")) options.add(create(name, options.size()));
        $VALUES = options.toArray(PlayerInteractOptionsPacket.Options[]::new);
    }
}
