/*
 * A battle start error whose message is always built from the key cobblemon.battle.invalid_dummy.
 */
package com.melvarix.asymmetric.battles.common.battle;

import com.cobblemon.mod.common.battles.BattleStartError;

import net.minecraft.class_1297;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.jetbrains.annotations.NotNull;

public class InvalidDummyActorError implements BattleStartError {
    @NotNull
    public class_5250 getMessageFor(@NotNull class_1297 entity) {
        // The entity argument is ignored, so every caller gets the same text.
        return class_2561.method_43471("cobblemon.battle.invalid_dummy");
    }
}
