/*
 * Tells battle formats apart by what the client knows of them, their battle type: a multi battle
 * has more than one actor per side, and an asymmetric battle has a type that is none of
 * Cobblemon's own, compared by name without case.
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
