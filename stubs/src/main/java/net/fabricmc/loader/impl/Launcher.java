/* Stand-in for Fabric Loader: premain applies the mods' mixins; main starts the mods as the game does, printing each step. */
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.server.MinecraftServer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the mods without the game. premain runs as a Java agent: it registers each mod's Mixin
 * configs and applies them through an instrumentation transformer, where Fabric Loader's Knot
 * launcher loads classes through its own class loader. main then calls every main and then every
 * client entry point, runs each registered server-data reload listener once over the class path
 * and the data packs, and sends SERVER_STARTED to a bare server.
 */
public final class Launcher {
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        // The side is always CLIENT here, whereas Fabric Loader sets it from the environment it
        // launches in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        mixinConfigs().forEach(Mixins::addConfiguration);
        IMixinTransformer transformer = ((LoaderMixinService) org.spongepowered.asm.service.MixinService.getService()).createTransformer();
        MixinExtrasBootstrap.init();
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) return null;
                try {
                    byte[] transformed = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                    return transformed == bytes ? null : transformed;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }

    static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        for (JsonObject mod : FabricLoader.getInstance().mods)
            if (mod.has("mixins")) mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
        return configs;
    }

    public static void main(String[] args) throws Exception {
        List<JsonObject> mods = FabricLoader.getInstance().mods;
        System.out.println("Mods: " + mods.stream().map(mod -> mod.get("id").getAsString()).toList() + ", mixin configs: " + mixinConfigs());
        for (String side : List.of("main", "client"))
            for (JsonObject mod : mods)
                if (mod.has("entrypoints") && mod.getAsJsonObject("entrypoints").has(side))
                    for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                        Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                        if (initializer instanceof ModInitializer main) main.onInitialize();
                        else ((ClientModInitializer) initializer).onInitializeClient();
                        System.out.println("Entry point " + side + ": " + entrypoint.getAsString());
                    }
        List<Path> packs = List.of();
        if (args.length > 0) try (var folders = Files.list(Path.of(args[0], "datapacks"))) {
            packs = folders.filter(Files::isDirectory).sorted().toList();
        }
        List<Path> roots = new ArrayList<>(class_3300.classPath());
        roots.addAll(packs);
        for (SimpleSynchronousResourceReloadListener listener : ResourceManagerHelper.get(class_3264.field_14190).listeners) {
            listener.method_14491(new class_3300("data", roots));
            System.out.println("Reload listener " + listener.getFabricId() + " read the mods and the data packs " + packs);
        }
        MinecraftServer server = new MinecraftServer();
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(listener -> listener.onServerStarted(server));
        System.out.println("SERVER_STARTED sent to " + ServerLifecycleEvents.SERVER_STARTED.listeners.size() + " listener(s)");
    }
}
