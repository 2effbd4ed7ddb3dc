/* Stand-in for Cobblemon's battle screen. */
package com.cobblemon.mod.common.client.gui.battle;

public class BattleGUI {
}
