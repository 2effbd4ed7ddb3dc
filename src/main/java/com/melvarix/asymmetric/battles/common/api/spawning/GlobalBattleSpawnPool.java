/*
 * Groups spawn entries under an optional Pokémon property filter and picks those entries whose own
 * conditions accept a given position. The filter is parsed lazily and cached, and spawns may be
 * read under either serialized key.
 */
package com.melvarix.asymmetric.battles.common.api.spawning;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GlobalBattleSpawnPool implements AsymmetricSpawnPool {
    public transient String type = null;

    /**
     * The {@link PokemonProperties} to filter against when choosing which spawns are valid.
     */
    public String properties = "";
    protected transient PokemonProperties propertiesInner = null;

    /**
     * The list of spawns in this pool (can use the key "spawn" to avoid writings things like "spawn":[{...}]).
     */
    @SerializedName(value = "spawns", alternate = "spawn")
    public List<BattleSpawnDetail> spawns = new ArrayList<>();

    /**
     * Whether this pool should replace other pools when being resolved.
     */
    public boolean replace = false;

    @Override
    public @NotNull PokemonProperties properties() {
        if (this.propertiesInner == null) this.propertiesInner = PokemonProperties.Companion.parse(this.properties);
        return this.propertiesInner;
    }

    @Override
    public boolean isSatisfiedBy(PokemonProperties check) {
        // An empty filter accepts everything without parsing; otherwise the check must contain the
        // filter's properties and also every one of its aspects.
        return properties.isEmpty() || (this.properties().isSubSetOf(check) && check.getAspects().containsAll(this.properties().getAspects()));
    }

    @Override
    public List<BattleSpawnDetail> validSpawns(BattleSpawnablePosition spawnablePosition) {
        // Keeps spawns accepted by the position in their original order; toList returns an
        // unmodifiable list.
        return spawns.stream().filter(spawn -> spawn.isSatisfiedBy(spawnablePosition)).toList();
    }
}
