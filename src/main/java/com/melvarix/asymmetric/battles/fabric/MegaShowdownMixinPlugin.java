/*
 * Applies the mixins of its config, those on Mega Showdown's classes, only when Mega Showdown is loaded.
 */
package com.melvarix.asymmetric.battles.fabric;

import com.melvarix.asymmetric.battles.common.compat.ModCompat;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.api.FabricLoader;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

/**
 * Named as the plugin of its mixin config, so Mixin asks it about every mixin in that config.
 */
public class MegaShowdownMixinPlugin implements IMixinConfigPlugin {
    /**
     * The answer ignores target and mixin, so either all of the config's mixins are applied or
     * none are. The check uses the mod id held by ModCompat.MEGA_SHOWDOWN.
     */
    @Override public boolean shouldApplyMixin(String target, String mixin) { return FabricLoader.getInstance().isModLoaded(ModCompat.MEGA_SHOWDOWN.getModid()); }
    @Override public void onLoad(String mixinPackage) {}
    /**
     * null means the config's own refmap setting is used.
     */
    @Override public String getRefMapperConfig() { return null; }
    @Override public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {}
    /**
     * null means no mixins are added beyond those listed in the config.
     */
    @Override public List<String> getMixins() { return null; }
    @Override public void preApply(String target, ClassNode targetClass, String mixin, IMixinInfo info) {}
    @Override public void postApply(String target, ClassNode targetClass, String mixin, IMixinInfo info) {}
}
