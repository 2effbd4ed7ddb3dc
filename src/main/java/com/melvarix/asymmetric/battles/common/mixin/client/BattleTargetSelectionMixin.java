/*
 * Once the target-selection screen is built, rebuilds its target tiles for asymmetric or multi
 * battles. Only targets holding a battle Pokémon get a tile. Each side's count of filled slots
 * sets its row width, and a running index per side gives each target a field position, mirrored
 * for foes. The new list then replaces both baseTiles and targetTiles, which the @Mutable shadows
 * allow to be assigned.
 */
package com.melvarix.asymmetric.battles.common.mixin.client;

import com.cobblemon.mod.common.battles.InBattleGimmickMove;
import com.cobblemon.mod.common.battles.InBattleMove;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.SingleActionRequest;
import com.cobblemon.mod.common.client.gui.battle.BattleGUI;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleActionSelection;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleTargetSelection;
import com.melvarix.asymmetric.battles.common.util.AsymmetricUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import net.minecraft.class_310;
import net.minecraft.class_5250;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BattleTargetSelection.class)
public abstract class BattleTargetSelectionMixin extends BattleActionSelection {
    @Final @Shadow @Mutable private List<BattleTargetSelection.TargetTile> baseTiles;
    @Shadow @Mutable private List<BattleTargetSelection.TargetTile> targetTiles;
    /**
     * Read in its stored order; that order decides each target's running index within its side.
     */
    @Final @Shadow private List<ActiveClientBattlePokemon> targets;

    public BattleTargetSelectionMixin(@NotNull BattleGUI battleGUI, @NotNull SingleActionRequest request, int x, int y, int width, int height, @NotNull class_5250 name) {
        super(battleGUI, request, x, y, width, height, name);
    }

    @Inject(method = "<init>(Lcom/cobblemon/mod/common/client/gui/battle/BattleGUI;Lcom/cobblemon/mod/common/client/battle/SingleActionRequest;Lcom/cobblemon/mod/common/battles/InBattleMove;Ljava/lang/String;Lcom/cobblemon/mod/common/battles/InBattleGimmickMove;)V" /*init*/,
            at = @At("RETURN"), remap = false)
    private void modifyBaseTiles(BattleGUI battleGUI, SingleActionRequest request, InBattleMove move, String gimmickID, InBattleGimmickMove gimmickMove, CallbackInfo ci) {
        var battle = CobblemonClient.INSTANCE.getBattle();
        // With no current battle, or with another format, the tiles built by the constructor are
        // kept.
        if (battle == null || !AsymmetricUtils.isAsymmetricOrMultiBattle(battle.getBattleFormat())) return;

        var baseTiles = new ArrayList<BattleTargetSelection.TargetTile>();
        var allySide = request.getActivePokemon().getActor().getSide();
        // The foe side is whichever of the battle's two sides is not the requesting Pokémon's
        // side, compared by reference.
        var foeSide = allySide == battle.getSide1() ? battle.getSide2() : battle.getSide1();
        // Both counts skip slots without a battle Pokémon, the same rule the loop uses to skip
        // targets.
        int allyTeamSize = CollectionsKt.filter(allySide.getActiveClientBattlePokemon(), p -> p.getBattlePokemon() != null).size();
        int foeTeamSize = CollectionsKt.filter(foeSide.getActiveClientBattlePokemon(), p -> p.getBattlePokemon() != null).size();
        int allyIndex = 0;
        int foeIndex = 0;

        for (var target : targets) {
            // Skipped targets advance neither running index.
            if (target.getBattlePokemon() == null) continue;

            int teamSize, sideIndex;
            boolean isAlly = target.isAllied(request.getActivePokemon());

            if (isAlly) {
                teamSize = allyTeamSize;
                sideIndex = allyIndex++;
            } else {
                teamSize = foeTeamSize;
                sideIndex = foeIndex++;
            }
            // Allies fill positions left to right and foes right to left: with 3 foes, indices 0,
            // 1 and 2 map to field positions 2, 1 and 0.
            int fieldPos = isAlly ? sideIndex % teamSize : teamSize - 1 - sideIndex % teamSize;

            // The vertical layout is never selected yet; tiles are always laid out horizontally
            boolean isVertical = false;
            float x, y;
            BattleTargetSelection.Companion.ArrowDirection arrowDirection;

            if (isVertical) {
                x = this.method_46426() + (class_310.method_1551().method_22683().method_4486() / 2f) +
                        (isAlly ? -95f : 2f);
                y = this.method_46427() + ((153 - (34f * teamSize)) / 2) +
                        (34f * fieldPos);
                arrowDirection = isAlly ? BattleTargetSelection.Companion.ArrowDirection.RIGHT :
                        BattleTargetSelection.Companion.ArrowDirection.LEFT;
            } else {
                // The row starts 95 * teamSize / 2 - 2 left of method_46426 plus half of
                // method_4486, with tiles 93 apart. For teamSize 2 that is -93 for position 0 and
                // 0 for position 1, relative to that centre.
                x = this.method_46426() + (class_310.method_1551().method_22683().method_4486() / 2f) -
                        (95f * teamSize / 2) + 2f + (fieldPos * 93);
                // Both rows sit 44 below method_46427, with the ally row a further 34 below the
                // foe row.
                y = this.method_46427() + 44 + (isAlly ? 34f : 0f);
                // The leftmost tile points right and the rightmost points left, while middle tiles
                // point up for allies and down for foes. A lone target at position 0 always gets
                // RIGHT.
                if (fieldPos == 0) arrowDirection = BattleTargetSelection.Companion.ArrowDirection.RIGHT;
                else if (fieldPos == teamSize - 1) arrowDirection = BattleTargetSelection.Companion.ArrowDirection.LEFT;
                else arrowDirection = isAlly ? BattleTargetSelection.Companion.ArrowDirection.UP :
                            BattleTargetSelection.Companion.ArrowDirection.DOWN;
            }
            // The screen instance is passed as both of the first two constructor arguments.
            baseTiles.add(new BattleTargetSelection.TargetTile((BattleTargetSelection) (Object) this,
                    (BattleTargetSelection) (Object) this, target, x, y, arrowDirection));
        }
        // The same list object is assigned to both fields, so a change made through one is seen
        // through the other.
        this.baseTiles = baseTiles;
        this.targetTiles = baseTiles;
    }
}
