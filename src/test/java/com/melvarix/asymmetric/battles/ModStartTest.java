/*
 * Starts the mod through Fabric's Launcher with the test world. Checks that both entry points ran,
 * the mixins applied, the compat flags and spawn pools were set, and the dummy actor's error text.
 * start caches the printed output, so the launcher runs once per JVM however many tests call it.
 */
package com.melvarix.asymmetric.battles;

import com.cobblemon.mod.common.battles.ai.StrongBattleAI;
import com.melvarix.asymmetric.battles.common.api.AsymmetricAPI;
import com.melvarix.asymmetric.battles.common.battle.InvalidDummyActorError;
import com.melvarix.asymmetric.battles.common.compat.ModCompat;
import com.melvarix.asymmetric.battles.common.mixin.battle.StrongBattleAIAccessor;
import com.melvarix.asymmetric.battles.fabric.AsymmetricBattlesAPIFabric;
import com.melvarix.asymmetric.battles.fabric.AsymmetricBattlesAPIFabricClient;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.UUID;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.class_1297;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ModStartTest {
    /**
     * Relative to the working directory. BattleSpawnPoolsTest also reads its datapack from here.
     */
    static final String WORLD = "src/test/resources/world";
    /**
     * null until the first launch completes, so it doubles as the already-started flag.
     */
    private static String printed;

    /** Starts the mod once through the stand-in loader, with the test world, and gives what it printed. */
    static synchronized String start() throws Exception {
        if (printed != null) return printed;
        PrintStream console = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Autoflush makes the buffer hold every line the launcher printed.
        System.setOut(new PrintStream(output, true));
        try {
            Launcher.main(new String[]{WORLD});
        } finally {
            // Restored even if the launcher throws. printed then stays null, so a later call tries
            // again.
            System.setOut(console);
        }
        return printed = output.toString();
    }

    @Test
    void loaderStartsTheMod() throws Exception {
        String printed = start();
        // StrongBattleAI implements the accessor only if the mixins were applied.
        assertTrue(new StrongBattleAI() instanceof StrongBattleAIAccessor);
        assertTrue(printed.contains("Entry point main: " + AsymmetricBattlesAPIFabric.class.getName()));
        assertTrue(printed.contains("Entry point client: " + AsymmetricBattlesAPIFabricClient.class.getName()));
        // The test environment includes Mega Showdown but not RCT API.
        assertTrue(ModCompat.MEGA_SHOWDOWN.isLoaded());
        assertFalse(ModCompat.RCT_API.isLoaded());
        // Pools answer once the server has started.
        assertFalse(AsymmetricAPI.getBattleSpawnPools("global", UtilitiesTest.parse("magikarp")).isEmpty());
        // The dummy actor error's message for an entity, checked as plain text.
        assertEquals("A dummy actor cannot take part in this battle.", new InvalidDummyActorError().getMessageFor(new class_1297(UUID.randomUUID())).toString());
    }
}
