/*
 * Mixin accessor that exposes the activeTracker field of StrongBattleAI; callers cast an instance
 * to this interface to read it.
 */
package com.melvarix.asymmetric.battles.common.mixin.battle;

import com.cobblemon.mod.common.battles.ai.StrongBattleAI;
import com.cobblemon.mod.common.battles.ai.strongBattleAI.ActiveTracker;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(value = StrongBattleAI.class)
public interface StrongBattleAIAccessor {
    /**
     * With remap off, the field name is used exactly as written.
     */
    @Accessor(value = "activeTracker", remap = false)
    ActiveTracker getActiveTracker();
}
