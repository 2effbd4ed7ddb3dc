/*
 * Checks the client battle screens, first for three players against a wild Pokémon plus a dummy
 * actor with an empty slot, then for plain doubles. The field initializers call show, so each test
 * instance starts with a new battle set on CobblemonClient. show also sets the screen width to
 * 400, makes the first actor the local player, and puts mine in the local party. overlay, tiles
 * and hud read back the overlay's draw calls, the target tiles, and what the Mega Showdown HUD
 * keeps from a state packet.
 */
package com.melvarix.asymmetric.battles;

import com.cobblemon.mod.common.battles.BattleFormat;
import com.cobblemon.mod.common.battles.BattleType;
import com.cobblemon.mod.common.client.CobblemonClient;
import com.cobblemon.mod.common.client.battle.ActiveClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.ClientBattle;
import com.cobblemon.mod.common.client.battle.ClientBattleActor;
import com.cobblemon.mod.common.client.battle.ClientBattlePokemon;
import com.cobblemon.mod.common.client.battle.ClientBattleSide;
import com.cobblemon.mod.common.client.battle.SingleActionRequest;
import com.cobblemon.mod.common.client.gui.battle.BattleOverlay;
import com.cobblemon.mod.common.client.gui.battle.subscreen.BattleTargetSelection;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattleActorState;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattlePokemonState;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattleSideState;
import com.github.yajatkaul.mega_showdown.api.lilycobble.networking.battle.BattleStatePacketS2C;
import com.github.yajatkaul.mega_showdown.client.battle.hud.BattleHUD;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import net.minecraft.class_1297;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/** Three players against a wild Pokémon whose side a dummy actor fills with an empty slot; then doubles. */
class BattleUiTest {
    /**
     * The hp values matter: fainted, at 0, is the only Pokémon with no health, and wild sits on
     * the foe side.
     */
    final ClientBattlePokemon mine = pokemon(30), ally = pokemon(20), fainted = pokemon(0), wild = pokemon(100);
    /**
     * Three actors with one slot each under the battle type "raid". This field must be set before
     * raid below, which reads the battle that show installed.
     */
    final List<ActiveClientBattlePokemon> players = show("raid", 1, actor(mine), actor(ally), actor(fainted));
    /**
     * Read after show has run, so this is the raid battle.
     */
    final ClientBattle raid = CobblemonClient.INSTANCE.getBattle();

    /**
     * Gives a new Pokémon with a random uuid and the given hp.
     */
    static ClientBattlePokemon pokemon(float hp) {
        return new ClientBattlePokemon(UUID.randomUUID(), hp);
    }

    static ClientBattleActor actor(ClientBattlePokemon... pokemon) {
        return new ClientBattleActor(UUID.randomUUID(), pokemon);
    }

    /** Shows the actors' battle against a wild actor and a dummy; gives their active Pokémon. */
    List<ActiveClientBattlePokemon> show(String type, int slots, ClientBattleActor... actors) {
        // The given actors form the local side, in argument order.
        ClientBattleSide side = new ClientBattleSide(actors);
        // The foe side holds the wild actor, then a dummy whose only Pokémon is null, leaving its
        // slot empty.
        ClientBattleSide foes = new ClientBattleSide(actor(wild), actor((ClientBattlePokemon) null));
        // The battle type takes its name, the slot count per actor, and the number of actors on
        // the local side.
        CobblemonClient.INSTANCE.setBattle(new ClientBattle(new BattleFormat(new BattleType(type, slots, actors.length)), side, foes));
        class_310.method_1551().method_22683().scaledWidth = 400;
        // Making the first actor's uuid the local player shows that side as the player's own.
        class_310.method_1551().field_1724 = new class_1297(side.getActors().get(0).uuid);
        // Putting mine in the party is what lets the HUD treat it as the player's own Pokémon.
        CobblemonClient.INSTANCE.getStorage().getParty().slots.add(mine.getUuid());
        return CollectionsKt.toList(side.getActiveClientBattlePokemon());
    }

    static List<List<Object>> overlay() {
        class_332 context = new class_332();
        // Renders the overlay into a context that records each draw call, in order, in drawn.
        new BattleOverlay().method_1753(context, null);
        return context.drawn;
    }

    static List<?> tiles(ActiveClientBattlePokemon pokemon) {
        // Builds target tiles for a single action request from the given Pokémon. Each tile
        // becomes [target Pokémon, x, y, arrow name].
        return new BattleTargetSelection(null, new SingleActionRequest(pokemon), null, "", null).getTargetTiles().stream()
                .map(tile -> Arrays.asList(tile.target().getBattlePokemon(), tile.x(), tile.y(), tile.arrowDirection().name())).toList();
    }

    /** What the HUD keeps of a packet that lists each side's Pokémon and one more. */
    List<List<BattlePokemonState>> hud(class_332 context) {
        // Reads whichever battle show last installed, so this helper serves both the raid and the
        // doubles battle.
        ClientBattle battle = CobblemonClient.INSTANCE.getBattle();
        // The only draw on the caller's context. The raid test expects it to draw nothing; the
        // doubles test expects one call.
        BattleHUD.drawStatChanges(context, players.get(0), true, 0, false);
        // Each side's state lists its actors' uuids, then one state per active slot that holds a
        // Pokémon, plus one state with an unknown uuid. The HUD's result shows what it kept or
        // dropped.
        BattleHUD.receivePacket(new BattleStatePacketS2C(List.of(battle.getSide1(), battle.getSide2()).stream().map(side -> new BattleSideState(
                side.getActors().stream().map(actor -> new BattleActorState(actor.uuid)).toList(),
                CollectionsKt.plus(CollectionsKt.mapNotNull(side.getActiveClientBattlePokemon(), p -> p.getBattlePokemon() == null ? null : new BattlePokemonState(p.getBattlePokemon().getUuid())),
                        new BattlePokemonState(UUID.randomUUID())))).toList()), null);
        // Copied so that a later packet cannot change the result.
        return List.copyOf(BattleHUD.sidePokemon);
    }

    @Test
    void lettersFollowTheSideAndAdjacencyTakesEveryLivingPokemon() {
        // Letters follow slot order on each side. The dummy's empty slot, the second on the foe
        // side, still takes 'b'.
        assertEquals(List.of('a', 'b', 'c'), players.stream().map(ActiveClientBattlePokemon::getLetter).toList());
        assertEquals('b', CollectionsKt.toList(raid.getSide2().getActiveClientBattlePokemon()).get(1).getLetter());
        // mine's adjacent Pokémon are ally and wild. fainted, with 0 hp, and the dummy's empty
        // slot are left out.
        assertEquals(List.of(ally, wild), players.get(0).getAdjacent().stream().map(p -> ((ActiveClientBattlePokemon) p).getBattlePokemon()).toList());
    }

    @Test
    void overlayDrawsFilledSlotsCompactByRank() {
        // Each entry is [Pokémon, x, y, flag]. Own slots step 2 left and 20 down: x 16, 14, 12 and
        // y 10, 30, 50. The wild Pokémon sits at x 388, and nothing is drawn for the dummy's empty
        // slot.
        assertEquals(List.of(List.of(players.get(0), 16F, 10, true), List.of(players.get(1), 14F, 30, true), List.of(players.get(2), 12F, 50, true),
                List.of(raid.getSide2().getActors().get(0).getActivePokemon().get(0), 388F, 10, true)), overlay());
    }

    @Test
    void targetTilesAreRebuiltForFilledSlots() {
        // Own tiles are spaced 93 apart at y 78: x 59.5, 152.5, 245.5. fainted still gets a tile.
        // Only wild gets a foe tile, at 154.5, 44.
        assertEquals(List.of(List.of(mine, 59.5F, 78F, "RIGHT"), List.of(ally, 152.5F, 78F, "UP"), List.of(fainted, 245.5F, 78F, "LEFT"),
                List.of(wild, 154.5F, 44F, "RIGHT")), tiles(players.get(0)));
    }

    @Test
    void raidHudShowsOwnAlliesAndFoesAndSpectatorsNothing() {
        class_332 context = new class_332();
        // In the raid, the own side keeps only mine, the party member, and the foe side keeps only
        // wild. The extra unknown states are dropped.
        assertEquals(List.of(List.of(new BattlePokemonState(mine.getUuid())), List.of(new BattlePokemonState(wild.getUuid()))), hud(context));
        assertTrue(context.drawn.isEmpty());
        // ally is not shown, but the HUD still remembers it by uuid.
        assertTrue(BattleHUD.memories.containsKey(ally.getUuid()));
        // A spectated battle keeps no Pokémon on either side.
        raid.spectating = true;
        assertEquals(List.of(List.of(), List.of()), hud(context));
    }

    @Test
    void doublesKeepThePlainBehaviour() {
        // One actor with two slots under the plain "doubles" type.
        List<ActiveClientBattlePokemon> own = show("doubles", 2, actor(mine, fainted));
        assertEquals(List.of('a', 'b'), own.stream().map(ActiveClientBattlePokemon::getLetter).toList());
        // Unlike the raid, adjacency here includes the fainted Pokémon in the second slot.
        assertEquals(List.of(own.get(1)), own.get(0).getAdjacent());
        assertEquals(List.of(own.get(1), 32F, 50, false), overlay().get(1));
        // In doubles the fainted Pokémon's tile sits at x 93, y 78 with an UP arrow.
        assertEquals(List.of(fainted, 93F, 78F, "UP"), tiles(own.get(0)).get(1));
        class_332 context = new class_332();
        // Sizes 3 and 2 are every state sent: two own slots plus the extra, and wild plus the
        // extra, the null slot having been skipped. So doubles drops nothing.
        assertEquals(List.of(3, 2), hud(context).stream().map(List::size).toList());
        // In doubles, drawStatChanges draws once.
        assertEquals(1, context.drawn.size());
    }
}
