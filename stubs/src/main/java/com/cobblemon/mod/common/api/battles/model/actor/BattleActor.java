/* Stand-in for Cobblemon's BattleActor: a battle participant with its team, side and Showdown id. */
package com.cobblemon.mod.common.api.battles.model.actor;

import com.cobblemon.mod.common.battles.BattleSide;
import com.cobblemon.mod.common.battles.pokemon.BattlePokemon;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

import java.util.List;
import java.util.UUID;

public abstract class BattleActor {
    public final UUID uuid;
    private final List<BattlePokemon> pokemonList;
    public BattleSide side;
    public String showdownId;
    private boolean mustChoose;

    public BattleActor(UUID uuid, List<BattlePokemon> pokemonList) {
        this.uuid = uuid;
        this.pokemonList = pokemonList;
    }

    public abstract ActorType getType();

    /**
     * In this stub every actor's name is its UUID as literal text, while Cobblemon leaves the name
     * to each kind of actor.
     */
    public class_5250 getName() { return class_2561.method_43470(uuid.toString()); }
    public List<BattlePokemon> getPokemonList() { return pokemonList; }
    public BattleSide getSide() { return side; }
    public boolean getMustChoose() { return mustChoose; }
    public void setMustChoose(boolean mustChoose) { this.mustChoose = mustChoose; }
}
