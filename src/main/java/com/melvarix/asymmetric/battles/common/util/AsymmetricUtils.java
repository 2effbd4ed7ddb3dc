/*
 * Multi battles have more than one actor per side; asymmetric ones a battle type none of Cobblemon's.
 */
package com.melvarix.asymmetric.battles.common.util;

import com.cobblemon.mod.common.battles.BattleFormat;

import java.util.Locale;
import java.util.Set;

public class AsymmetricUtils {
    private static final Set<String> COBBLEMON_BATTLE_TYPES = Set.of("singles", "doubles", "triples", "multi");

    public static boolean isAsymmetricBattle(BattleFormat format) {
        return !COBBLEMON_BATTLE_TYPES.contains(format.getBattleType().getName().toLowerCase(Locale.ROOT));
    }

    public static boolean isAsymmetricOrMultiBattle(BattleFormat format) {
        return isAsymmetricBattle(format) || format.getBattleType().getActorsPerSide() > 1;
    }
}
