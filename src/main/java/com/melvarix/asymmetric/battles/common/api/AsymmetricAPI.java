/*
 * Keeps the battle spawn pools by type, put in use once the server has started, and answers which
 * accept a Pokémon and which of their spawns fit a position.
 */
package com.melvarix.asymmetric.battles.common.api;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.melvarix.asymmetric.battles.common.api.spawning.BattleSpawnDetail;
import com.melvarix.asymmetric.battles.common.api.spawning.BattleSpawnPool;
import com.melvarix.asymmetric.battles.common.api.spawning.BattleSpawnablePosition;
import com.melvarix.asymmetric.battles.common.api.spawning.GlobalBattleSpawnPool;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AsymmetricAPI {
    private static final Map<String, List<BattleSpawnPool>> LOADED_POOLS = new HashMap<>();
    private static Map<String, List<BattleSpawnPool>> battleSpawnPools = Map.of();

    public static void setBattleSpawnPools(String type, List<BattleSpawnPool> pools) {
        LOADED_POOLS.put(type, List.copyOf(pools));
    }

    /** From now on the loaded pools, and those of later reloads, are in use. */
    public static void onServerStart() {
        battleSpawnPools = Collections.unmodifiableMap(LOADED_POOLS);
    }

    /**
     * The pools of a type that accept the properties, in load order; when one of them is set to
     * replace, only the replacing ones.
     */
    public static List<BattleSpawnPool> getBattleSpawnPools(String type, PokemonProperties properties) {
        List<BattleSpawnPool> accepting = battleSpawnPools.getOrDefault(type, List.of()).stream().filter(pool -> pool.isSatisfiedBy(properties)).toList();
        List<BattleSpawnPool> replacing = accepting.stream().filter(pool -> pool instanceof GlobalBattleSpawnPool global && global.replace).toList();
        return replacing.isEmpty() ? accepting : replacing;
    }

    public static List<BattleSpawnDetail> getValidSpawns(String type, PokemonProperties properties, BattleSpawnablePosition position) {
        return getBattleSpawnPools(type, properties).stream().flatMap(pool -> pool.validSpawns(position).stream()).toList();
    }
}
