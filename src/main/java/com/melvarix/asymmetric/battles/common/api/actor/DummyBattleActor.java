/*
 * Acts as a wild-type battle participant that owns no Pokémon, giving a fixed display name for
 * itself and passing any owned name through unchanged.
 */
package com.melvarix.asymmetric.battles.common.api.actor;

import com.cobblemon.mod.common.api.battles.model.actor.ActorType;
import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_5250;

import org.jetbrains.annotations.NotNull;

/**
 * A dummy battle actor representing a wild Pokémon.
 */
public class DummyBattleActor extends BattleActor {
    public DummyBattleActor(@NotNull UUID uuid) {
        // Hands the parent an empty immutable team, so this actor fields nothing of its own.
        super(uuid, List.of());
    }

    @Override
    public @NotNull ActorType getType() {
        return ActorType.WILD;
    }

    @Override
    public @NotNull class_5250 getName() {
        return class_2561.method_43470("Wild Pok\u00e9mon");
    }

    public @NotNull class_5250 nameOwned(@NotNull String name) {
        return class_2561.method_43470(name);
    }
}
