/* Stand-in for Cobblemon's PokedexEntryProgress. */
package com.cobblemon.mod.common.api.pokedex;

public enum PokedexEntryProgress {
    NONE
}
