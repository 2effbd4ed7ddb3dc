/*
 * Reads each JSON file under data/<namespace>/battle_spawn_pools/<type>/ into a pool and hands the
 * pools to AsymmetricAPI.
 */
package com.melvarix.asymmetric.battles.common.reloader;

import com.cobblemon.mod.common.util.math.DoubleRange;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.melvarix.asymmetric.battles.common.api.AsymmetricAPI;
import com.melvarix.asymmetric.battles.common.api.spawning.BattleSpawnPool;
import com.melvarix.asymmetric.battles.common.api.spawning.GlobalBattleSpawnPool;
import com.melvarix.asymmetric.battles.common.util.DoubleRangeAdapter;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_3298;
import net.minecraft.class_3300;

/**
 * Holds no state between loads: each load builds a new list and replaces the stored one for its
 * type.
 */
public class BattleSpawnReloadListenerImpl {
    /**
     * Serves both as the folder name under battle_spawn_pools and as the key the pools are stored
     * under in AsymmetricAPI.
     */
    protected final String type;
    protected final Gson gson;
    protected final Class<? extends BattleSpawnPool> poolType;

    /**
     * Default setup: Gson reads DoubleRange fields, such as a spawn's y, through
     * DoubleRangeAdapter, and each file becomes a GlobalBattleSpawnPool.
     */
    public BattleSpawnReloadListenerImpl(String type) {
        this(type, new GsonBuilder().registerTypeAdapter(DoubleRange.class, DoubleRangeAdapter.INSTANCE).create(), GlobalBattleSpawnPool.class);
    }

    public BattleSpawnReloadListenerImpl(String type, Gson gson, Class<? extends BattleSpawnPool> poolType) {
        this.type = type;
        this.gson = gson;
        this.poolType = poolType;
    }

    public void load(class_3300 manager) {
        List<BattleSpawnPool> pools = new ArrayList<>();
        // Finds every resource below this type's folder whose path ends in .json. Each match
        // becomes one pool.
        for (Map.Entry<class_2960, class_3298> file : manager.method_14488("battle_spawn_pools/" + type, id -> id.method_12832().endsWith(".json")).entrySet()) {
            // try-with-resources closes the stream even when parsing fails.
            try (var reader = new InputStreamReader(file.getValue().method_14482(), StandardCharsets.UTF_8)) {
                BattleSpawnPool pool = gson.fromJson(reader, poolType);
                // The type comes from the folder the file was found in, not from the file's
                // contents.
                if (pool instanceof GlobalBattleSpawnPool global) global.type = type;
                pools.add(pool);
            } catch (IOException | JsonParseException e) {
                // One unreadable or malformed file aborts the whole load before
                // setBattleSpawnPools runs, so this type keeps its earlier list.
                throw new IllegalStateException("Could not read battle spawn pool " + file.getKey(), e);
            }
        }
        // Replaces this type's previous list. A folder with no JSON files stores an empty list.
        AsymmetricAPI.setBattleSpawnPools(type, pools);
    }
}
