/* Stand-in for Cobblemon's Targetable: what a move can target. */
package com.cobblemon.mod.common.battles;

public interface Targetable {
}
