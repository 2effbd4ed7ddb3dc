/*
 * The main entry point: hooks the server start and the spawn pool reload, sets which companion mods
 * are loaded, and registers the dynamic request instruction with Cobblemon's Showdown interpreter.
 */
package com.melvarix.asymmetric.battles.fabric;

import com.melvarix.asymmetric.battles.common.compat.ModCompat;
import com.melvarix.asymmetric.battles.common.mixin.battle.ShowdownInterpreterAccessor;
import com.melvarix.asymmetric.battles.common.showdown.instruction.DynamicRequestInstruction;
import com.melvarix.asymmetric.battles.fabric.events.AsymmetricEvents;
import com.melvarix.asymmetric.battles.fabric.reloader.BattleSpawnReloadListener;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_3264;

/**
 * Fabric's main entry point, run once when the mod initializes.
 */
public class AsymmetricBattlesAPIFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Spawn pools answer queries only after the server-start handler has run, so this hook
        // comes first.
        ServerLifecycleEvents.SERVER_STARTED.register(AsymmetricEvents::onServerStarted);
        // Server-data reload listener, registered under the mod's own id, that loads the "global"
        // pool type on each data reload.
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(
                new BattleSpawnReloadListener(class_2960.method_60655("asymmetric_battles", "battle_spawn_pools"), "global"));
        // Sets each ModCompat flag from Fabric's loader. ModStartTest expects Mega Showdown to be
        // loaded and RCT API not to be.
        for (ModCompat compat : ModCompat.values()) compat.setLoaded(FabricLoader.getInstance().isModLoaded(compat.getModid()));
        // Adds a parser to the interpreter's live map. A message with id "dynamicrequest" then
        // yields a DynamicRequestInstruction built from that message alone; the battle,
        // instruction set and later messages are ignored.
        ShowdownInterpreterAccessor.getUpdateInstructionParser().put("dynamicrequest",
                (battle, instructionSet, message, messages) -> new DynamicRequestInstruction(message));
    }
}
