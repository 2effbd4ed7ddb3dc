/* Stand-in for Cobblemon's BattleStartError. */
package com.cobblemon.mod.common.battles;

import net.minecraft.class_1297;
import net.minecraft.class_5250;

public interface BattleStartError {
    class_5250 getMessageFor(class_1297 entity);
}
