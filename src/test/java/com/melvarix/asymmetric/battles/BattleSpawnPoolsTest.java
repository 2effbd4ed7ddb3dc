/*
 * Checks that the "global" pool type, read from the test world's datapack, answers spawn queries
 * in load order with pool filters and height bounds applied. reload runs once before every test:
 * it drives the reload listener over a resource manager rooted at the datapack, then calls
 * onServerStart so queries can see the loaded pools. spawns turns a Pokémon string and a height
 * into the species of each fitting spawn.
 */
package com.melvarix.asymmetric.battles;

import com.melvarix.asymmetric.battles.common.api.AsymmetricAPI;
import com.melvarix.asymmetric.battles.common.api.spawning.BattleSpawnTarget;
import com.melvarix.asymmetric.battles.common.api.spawning.BattleSpawnablePosition;
import com.melvarix.asymmetric.battles.common.api.spawning.GlobalBattleSpawnPool;
import com.melvarix.asymmetric.battles.fabric.reloader.BattleSpawnReloadListener;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_3300;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class BattleSpawnPoolsTest {
    @BeforeAll
    static void reload() {
        // Reloads through the listener the way the game would, reading from the test world's
        // datapacks/test folder.
        new BattleSpawnReloadListener(class_2960.method_60655("asymmetric_battles", "battle_spawn_pools"), "global")
                .method_14491(new class_3300("data", List.of(Path.of(ModStartTest.WORLD, "datapacks", "test"))));
        // Without this call, queries read the empty map and every list below would be empty.
        AsymmetricAPI.onServerStart();
    }

    static List<String> spawns(String pokemon, double y) {
        // Maps each spawn to its species, so results compare as plain strings in pool and spawn
        // order.
        return AsymmetricAPI.getValidSpawns("global", UtilitiesTest.parse(pokemon), new BattleSpawnablePosition(y)).stream().map(BattleSpawnTarget::species).toList();
    }

    @Test
    void reloadedPoolsGiveTheSpawnsThatFit() {
        // zubat and geodude come from the pool that lists them under "spawn".
        assertEquals(List.of("zubat", "geodude", "glaceon", "rattata"), spawns("eevee aspects=snowy", 10));
    }

    @Test
    void poolsAndSpawnsAreChosen() {
        // Empty filters accept eevee; the snowy filter refuses it without that aspect.
        assertEquals(List.of("zubat", "geodude", "rattata"), spawns("eevee", 10));
        assertEquals(List.of("raichu"), spawns("pikachu", 10));
        // The listener stamps each pool with its folder type; this reads it from the first pool
        // that accepts pikachu.
        assertEquals("global", ((GlobalBattleSpawnPool) AsymmetricAPI.getBattleSpawnPools("global", UtilitiesTest.parse("pikachu")).get(0)).type);
        // zubat spawns up to a height of 40 only.
        assertEquals(List.of("geodude", "glaceon", "rattata"), spawns("eevee aspects=snowy", 100));
    }
}
