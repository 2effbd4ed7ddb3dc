/* Stand-in for Cobblemon's PlayerBattleActor: its player entity is null while offline. */
package com.cobblemon.mod.common.battles.actor;

import com.cobblemon.mod.common.api.battles.model.actor.ActorType;
import com.cobblemon.mod.common.api.battles.model.actor.BattleActor;
import com.cobblemon.mod.common.api.net.NetworkPacket;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import net.minecraft.class_3222;

import java.util.List;
import java.util.UUID;

public class PlayerBattleActor extends BattleActor {
    private final class_3222 entity;

    public PlayerBattleActor(UUID uuid, List<BattlePokemon> pokemonList, class_3222 entity) {
        super(uuid, pokemonList);
        this.entity = entity;
    }

    /**
     * This stub returns the player given at construction, while Cobblemon looks the player up by
     * UUID each time.
     */
    public class_3222 getEntity() { return entity; }
    @Override public ActorType getType() { return ActorType.PLAYER; }

    public void sendUpdate(NetworkPacket packet) {
        if (entity != null) packet.sendToPlayer(entity);
    }
}
