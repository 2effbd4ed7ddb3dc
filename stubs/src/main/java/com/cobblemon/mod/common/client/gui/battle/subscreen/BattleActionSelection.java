/* Stand-in for Cobblemon's battle action widget: its x (method_46426) and y (method_46427). */
package com.cobblemon.mod.common.client.gui.battle.subscreen;

import com.cobblemon.mod.common.client.battle.SingleActionRequest;
import com.cobblemon.mod.common.client.gui.battle.BattleGUI;
import net.minecraft.class_5250;

public abstract class BattleActionSelection {
    private final int x, y;

    /**
     * The screen, request, width, height and name are ignored here, while Cobblemon's widget keeps
     * them.
     */
    public BattleActionSelection(BattleGUI battleGUI, SingleActionRequest request, int x, int y, int width, int height, class_5250 name) {
        this.x = x;
        this.y = y;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
}
