/*
 * Where a battle spawn would happen, as far as a spawn's condition reads it.
 */
package com.melvarix.asymmetric.battles.common.api.spawning;

public record BattleSpawnablePosition(double y) {
}
