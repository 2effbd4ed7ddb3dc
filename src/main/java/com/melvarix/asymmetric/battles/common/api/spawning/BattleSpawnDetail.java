/*
 * One spawn of a pool: its Pokémon and the heights at which it may spawn ("0-64"); none: anywhere.
 */
package com.melvarix.asymmetric.battles.common.api.spawning;

import com.cobblemon.mod.common.util.math.DoubleRange;

public class BattleSpawnDetail extends BattleSpawnTarget {
    public DoubleRange y = null;

    public boolean isSatisfiedBy(BattleSpawnablePosition position) {
        return y == null || (position.y() >= y.getStart() && position.y() <= y.getEndInclusive());
    }
}
