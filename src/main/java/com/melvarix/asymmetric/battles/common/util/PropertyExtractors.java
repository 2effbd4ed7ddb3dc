/*
 * Holds two fixed lists of Pokémon property extractors. The long list covers species, aspects,
 * shininess, form, gender and an alpha flag; the short list covers only species and form.
 */
package com.melvarix.asymmetric.battles.common.util;

import com.cobblemon.mod.common.api.pokemon.PokemonPropertyExtractor;

import java.util.List;

public class PropertyExtractors {
    /**
     * Built with Companion.add; it copies the Pokémon's alpha flag onto the extracted properties.
     */
    private static final PokemonPropertyExtractor ALPHA = PokemonPropertyExtractor.Companion.add((pokemon, properties) -> {
        properties.setAlpha(pokemon.isAlpha());
    });

    public static final List<PokemonPropertyExtractor> LONG_EXTRACTOR = List.of(
            PokemonPropertyExtractor.SPECIES,
            PokemonPropertyExtractor.ASPECTS,
            PokemonPropertyExtractor.SHINY,
            PokemonPropertyExtractor.FORM,
            PokemonPropertyExtractor.GENDER,
            ALPHA
    );

    public static final List<PokemonPropertyExtractor> SHORT_EXTRACTOR = List.of(
            PokemonPropertyExtractor.SPECIES,
            PokemonPropertyExtractor.FORM
    );
}
