/*
 * Holds one spawn entry as a property string and lazily derives, then caches, its species and
 * parsed properties.
 */
package com.melvarix.asymmetric.battles.common.api.spawning;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;

import org.jetbrains.annotations.NotNull;

public class BattleSpawnTarget {
    /**
     * The properties to use when spawning the Pokemon.
     */
    public String pokemon = "";

    /**
     * Transient caches set on first call; kept out of serialized data and not refreshed if pokemon
     * later changes.
     */
    protected transient PokemonProperties properties = null;
    protected transient String species = null;

    /**
     * A convenience method for getting the species from the properties.
     */
    public @NotNull String species() {
        if (species != null) return species;
        // Takes the first space-separated token, so "eevee level=5" gives "eevee".
        species = pokemon.split(" ")[0];
        return species;
    }

    /**
     * The parsed {@link PokemonProperties} of {@link #pokemon}.
     * This class caches the parsed properties to avoid parsing them multiple times.
     */
    public @NotNull PokemonProperties properties() {
        if (this.properties == null) this.properties = PokemonProperties.Companion.parse(pokemon);
        return this.properties;
    }
}
