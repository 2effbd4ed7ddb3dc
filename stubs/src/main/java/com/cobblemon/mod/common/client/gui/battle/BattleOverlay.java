/* Stand-in for Cobblemon's BattleOverlay: a tile per active Pokémon and side, ranked in side order. */
package com.cobblemon.mod.common.client.gui.battle;

import com.cobblemon.mod.common.api.pokedex.PokedexEntryProgress;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.ClientBattle;
import com.cobblemon.mod.common.client.battle.ClientBattleSide;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import java.util.List;

public class BattleOverlay {
    public void method_1753(class_332 context, class_9779 tickCounter) {
        ClientBattle battle = CobblemonClient.INSTANCE.getBattle();
        if (battle == null) return;
        for (ClientBattleSide side : List.of(battle.getSide1(), battle.getSide2())) {
            int rank = 0;
            for (ActiveClientBattlePokemon pokemon : side.getActiveClientBattlePokemon()) {
                drawTile(context, 0F, pokemon, side == battle.getSide1(), rank++, PokedexEntryProgress.NONE, false, false, false);
            }
        }
    }

    public void drawTile(class_332 context, float partialTicks, ActiveClientBattlePokemon pokemon, boolean left, int rank,
                         PokedexEntryProgress progress, boolean isSelected, boolean isHovered, boolean isCompact) {
        float x = 12F + rank * 20F;
        int y = 10 + rank * 40;
        if (!left) x = class_310.method_1551().method_22683().method_4486() - x;
        // This stub draws nothing: it records the tile's Pokémon, position and compact flag in the
        // context's drawn list.
        context.drawn.add(List.of(pokemon, x, y, isCompact));
    }
}
