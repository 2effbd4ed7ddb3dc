/* Stand-in for Cobblemon's PokemonPropertyExtractor: copies one property of a Pokémon onto properties. */
package com.cobblemon.mod.common.api.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@FunctionalInterface
public interface PokemonPropertyExtractor {
    PokemonPropertyExtractor SPECIES = (pokemon, properties) -> properties.set("species", pokemon.species);
    PokemonPropertyExtractor ASPECTS = (pokemon, properties) -> properties.aspects = new HashSet<>(pokemon.aspects);
    PokemonPropertyExtractor SHINY = (pokemon, properties) -> properties.set("shiny", pokemon.shiny);
    PokemonPropertyExtractor FORM = (pokemon, properties) -> properties.set("form", pokemon.form);
    PokemonPropertyExtractor GENDER = (pokemon, properties) -> properties.set("gender", pokemon.gender);
    Companion Companion = new Companion();

    void invoke(Pokemon pokemon, PokemonProperties properties);

    final class Companion {
        public final List<PokemonPropertyExtractor> added = new ArrayList<>();

        public PokemonPropertyExtractor add(PokemonPropertyExtractor extractor) { added.add(extractor); return extractor; }
    }
}
