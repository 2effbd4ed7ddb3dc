package com.melvarix.asymmetric.battles;

import com.cobblemon.mod.common.api.battles.model.actor.ActorType;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.net.messages.client.PlayerInteractOptionsPacket.Options;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.util.math.DoubleRange;
import com.melvarix.asymmetric.battles.common.api.actor.DummyBattleActor;
import com.melvarix.asymmetric.battles.common.api.spawning.BattleSpawnTarget;
import com.melvarix.asymmetric.battles.common.battle.AsymmetricOptions;
import com.melvarix.asymmetric.battles.common.config.adapter.YamlAdapter;
import com.melvarix.asymmetric.battles.common.util.DoubleRangeAdapter;
import com.melvarix.asymmetric.battles.common.util.DoubleWeightedRandomMap;
import com.melvarix.asymmetric.battles.common.util.PropertyExtractors;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * Checks smaller pieces on their own: the dummy actor, the YAML and DoubleRange adapters, the
 * weighted random map, the property extractors, spawn target caching, and the added interaction
 * options. parse and same are shared helpers; BattleSpawnPoolsTest and ModStartTest use parse too.
 */
class UtilitiesTest {
    static PokemonProperties parse(String properties) {
        return PokemonProperties.Companion.parse(properties);
    }

    static boolean same(PokemonProperties a, PokemonProperties b) {
        // Treats two property sets as equal when each is a subset of the other. Aspects are also
        // compared directly.
        return a.isSubSetOf(b) && b.isSubSetOf(a) && a.getAspects().equals(b.getAspects());
    }

    @Test
    void dummyActorIsAWildActorWithoutTeam() {
        // Takes only a uuid and no Pokémon.
        DummyBattleActor actor = new DummyBattleActor(UUID.randomUUID());
        assertEquals(ActorType.WILD, actor.getType());
        assertEquals("Wild Pok\u00e9mon", actor.getName().toString());
        // nameOwned returns the Pokémon's name unchanged, with no owner prefix.
        assertEquals("Eevee", actor.nameOwned("Eevee").toString());
        assertTrue(actor.getPokemonList().isEmpty());
    }

    @Test
    void yamlAdapterPassesEachWayToItsFunction() {
        // Built from two functions: serializing 4 gives "#4", and deserializing "#4" gives its
        // length, 2.
        YamlAdapter<Integer> adapter = YamlAdapter.of(number -> "#" + number, object -> ((String) object).length());
        assertEquals("#4", adapter.serialize(4));
        assertEquals(2, adapter.deserialize("#4"));
    }

    @Test
    void doubleRangeAdapterReadsAndWritesRanges() {
        DoubleRangeAdapter adapter = DoubleRangeAdapter.INSTANCE;
        // A single number reads as a range whose two ends are equal. Such a range is written back
        // as one number.
        assertEquals(new DoubleRange(4.0, 4.0), adapter.deserialize("4"));
        assertEquals("4.0", adapter.serialize(new DoubleRange(4.0, 4.0)));
        assertEquals(new DoubleRange(1.5, 3.0), adapter.deserialize("1.5-3"));
        // A negative end follows the separating dash, giving "--". Start above end is kept as
        // given, with no reordering.
        assertEquals("1.0--2.5", adapter.serialize(new DoubleRange(1.0, -2.5)));
        assertEquals(new DoubleRange(1.0, -2.5), adapter.deserialize("1.0--2.5"));
        // Text that is not a number is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> adapter.deserialize("high"));
    }

    @Test
    void weightedMapDrawsByWeight() {
        DoubleWeightedRandomMap<String> map = new DoubleWeightedRandomMap<>(false);
        map.add("a", 1);
        map.add("b", 3);
        // Entries with a weight of zero or NaN are not stored, as asMap shows.
        map.add("zero", 0);
        map.add("nan", Double.NaN);
        assertEquals(Map.of("a", 1.0, "b", 3.0), map.asMap());
        // Each draw removes the entry it picks. So after b and then a, the map is empty and a
        // further draw gives an empty Optional.
        assertEquals("b", map.getRandom(() -> 0.3).orElseThrow());
        assertEquals("a", map.getRandom(0.9).orElseThrow());
        assertTrue(map.isEmpty());
        assertTrue(map.getRandom(0.5).isEmpty());
    }

    @Test
    void extractorsCopyTheirPropertiesFromAPokemon() {
        Pokemon pokemon = new Pokemon();
        pokemon.species = "eevee";
        pokemon.form = "normal";
        pokemon.gender = "female";
        pokemon.shiny = pokemon.alpha = true;
        pokemon.aspects = Set.of("snowy");
        PokemonProperties full = new PokemonProperties(), species = new PokemonProperties();
        // The long extractors copy species, form, gender, shiny, alpha and aspects; the short ones
        // copy only species and form.
        PropertyExtractors.LONG_EXTRACTOR.forEach(extractor -> extractor.invoke(pokemon, full));
        PropertyExtractors.SHORT_EXTRACTOR.forEach(extractor -> extractor.invoke(pokemon, species));
        assertTrue(same(parse("eevee form=normal gender=female shiny alpha aspects=snowy"), full));
        assertTrue(same(parse("eevee form=normal"), species));
    }

    @Test
    void spawnTargetParsesItsPropertiesOnce() {
        BattleSpawnTarget target = new BattleSpawnTarget();
        target.pokemon = "eevee shiny aspects=snowy";
        // The species is the first word of the pokemon string.
        assertEquals("eevee", target.species());
        PokemonProperties properties = target.properties();
        assertTrue(same(parse("eevee shiny aspects=snowy"), properties));
        target.pokemon = "pikachu";
        // Properties are parsed on first use and cached, so changing pokemon afterwards changes
        // neither properties nor species.
        assertSame(properties, target.properties());
        assertEquals("eevee", target.species());
    }

    @Test
    void asymmetricOptionsFollowCobblemonsOwn() {
        List<Options> added = List.of(AsymmetricOptions.QUADRUPLE_BATTLE, AsymmetricOptions.PENTUPLE_BATTLE, AsymmetricOptions.SEXTUPLE_BATTLE);
        // The three added options are distinct constants.
        assertEquals(3, Set.copyOf(added).size());
        // valueOf finds each added option by name, which shows the enum's lookup includes them.
        for (Options option : added) assertSame(option, Options.valueOf(option.name()));
        List<Options> values = List.of(Options.values());
        // The added options are the last three values, after all of Cobblemon's, and Cobblemon's
        // first constant stays at index 0.
        assertEquals(added, values.subList(values.size() - 3, values.size()));
        assertSame(Options.SINGLE_BATTLE, values.get(0));
    }
}
