/* Stand-in for Cobblemon's target selection: a tile per active Pokémon, foes above allies. */
package com.cobblemon.mod.common.client.gui.battle.subscreen;

import com.cobblemon.mod.common.battles.InBattleGimmickMove;
import com.cobblemon.mod.common.battles.InBattleMove;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.SingleActionRequest;
import com.cobblemon.mod.common.client.gui.battle.BattleGUI;
import net.minecraft.class_2561;

import java.util.ArrayList;
import java.util.List;

public class BattleTargetSelection extends BattleActionSelection {
    private final List<TargetTile> baseTiles = new ArrayList<>();
    private List<TargetTile> targetTiles;
    private final List<ActiveClientBattlePokemon> targets = new ArrayList<>();

    /**
     * The move and gimmick arguments are ignored here, so whether a target can be chosen does not
     * depend on the move as it does in Cobblemon.
     */
    public BattleTargetSelection(BattleGUI battleGUI, SingleActionRequest request, InBattleMove move, String gimmickID, InBattleGimmickMove gimmickMove) {
        super(battleGUI, request, 0, 0, 0, 0, class_2561.method_43470("Select a target"));
        request.getActivePokemon().getAllActivePokemon().forEach(target -> targets.add((ActiveClientBattlePokemon) target));
        for (ActiveClientBattlePokemon target : targets) {
            boolean ally = target.isAllied(request.getActivePokemon());
            baseTiles.add(new TargetTile(this, this, target, method_46426() + 93F * baseTiles.size(), method_46427() + (ally ? 78F : 44F),
                    ally ? Companion.ArrowDirection.UP : Companion.ArrowDirection.DOWN));
        }
        targetTiles = baseTiles;
    }

    public List<TargetTile> getTargetTiles() { return targetTiles; }

    public static final class Companion {
        public enum ArrowDirection { UP, DOWN, LEFT, RIGHT }
    }

    public record TargetTile(BattleTargetSelection selection, BattleTargetSelection parent, ActiveClientBattlePokemon target,
                             float x, float y, Companion.ArrowDirection arrowDirection) {
    }
}
