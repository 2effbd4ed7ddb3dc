/*
 * Adapts the shared spawn-pool reload logic to Fabric's synchronous reload listener interface,
 * pairing it with the identifier Fabric reads from getFabricId; method_14491 hands the manager to
 * the inherited load.
 */
package com.melvarix.asymmetric.battles.fabric.reloader;

import com.google.gson.Gson;
import com.melvarix.asymmetric.battles.common.api.spawning.BattleSpawnPool;
import com.melvarix.asymmetric.battles.common.reloader.BattleSpawnReloadListenerImpl;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

import org.jetbrains.annotations.NotNull;

public class BattleSpawnReloadListener extends BattleSpawnReloadListenerImpl implements SimpleSynchronousResourceReloadListener {
    private final class_2960 id;
    /**
     * Passes only type upward, so the parent chooses the Gson and pool type.
     */
    public BattleSpawnReloadListener(class_2960 id, String type) { super(type); this.id = id; }
    public BattleSpawnReloadListener(class_2960 id, String type, Gson gson, Class<? extends BattleSpawnPool> poolType) {
        super(type, gson, poolType);
        this.id = id;
    }
    /**
     * Does no work itself; each call forwards the manager to load.
     */
    public void method_14491(@NotNull class_3300 manager) {
        super.load(manager);
    }
    public class_2960 getFabricId() {
        return id;
    }
}
