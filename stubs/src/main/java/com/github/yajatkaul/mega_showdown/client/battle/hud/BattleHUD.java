/* Stand-in for Mega Showdown's battle HUD: draws stat changes, keeps what a battle-state packet says of each side. */
package com.github.yajatkaul.mega_showdown.client.battle.hud;

import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.ClientBattle;
import com.cobblemon.mod.common.client.battle.ClientBattleActor;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattlePokemonState;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattleSideState;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattleStatePacketS2C;
import com.github.yajatkaul.mega_showdown.client.battle.storage.BattlePokemonMemory;
import dev.architectury.networking.NetworkManager;
import net.minecraft.class_332;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BattleHUD {
    public static final Map<UUID, BattlePokemonMemory> memories = new HashMap<>();
    public static final List<List<BattlePokemonState>> sidePokemon = new ArrayList<>();
    public static final List<List<ClientBattleActor>> sideActors = new ArrayList<>();
    public static int pokemonCount;

    public static void receivePacket(BattleStatePacketS2C packet, NetworkManager.PacketContext context) {
        ClientBattle battle = CobblemonClient.INSTANCE.getBattle();
        if (battle == null) return;
        pokemonCount = packet.sides().stream().mapToInt(side -> side.getPokemon().size()).sum();
        sidePokemon.clear();
        sideActors.clear();
        for (BattleSideState side : packet.sides()) {
            sidePokemon.add(side.getPokemon());
            sideActors.add(side.actors().stream().map(actor -> battle.getParticipatingActor(actor.uuid())).toList());
        }
    }

    private static BattlePokemonMemory getOrCreateMemory(ActiveClientBattlePokemon pokemon) {
        memories.putIfAbsent(pokemon.getBattlePokemon().getUuid(), new BattlePokemonMemory());
        return memories.get(pokemon.getBattlePokemon().getUuid());
    }

    public static void drawStatChanges(class_332 context, ActiveClientBattlePokemon pokemon, boolean isLeft, int rank, boolean isCompact) {
        // This stub draws no stat changes: it records the Pokémon and its memory in the context's
        // drawn list.
        context.drawn.add(List.of("stat changes", pokemon, getOrCreateMemory(pokemon)));
    }
}
