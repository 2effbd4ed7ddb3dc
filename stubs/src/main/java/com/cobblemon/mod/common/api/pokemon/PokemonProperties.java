/* Stand-in for Cobblemon's PokemonProperties, parsed from a string such as "eevee shiny level=5 aspects=a,b". */
package com.cobblemon.mod.common.api.pokemon;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class PokemonProperties {
    public static final Companion Companion = new Companion();
    private final Map<String, String> values = new HashMap<>();
    Set<String> aspects = new HashSet<>();

    public static final class Companion {
        /**
         * Cobblemon's parser checks each token against its known properties, but this stub keeps
         * any key=value pair as raw lower-cased text and takes any other bare word, except shiny
         * and alpha, as the species.
         */
        public PokemonProperties parse(String string) {
            PokemonProperties properties = new PokemonProperties();
            for (String token : string.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
                String[] pair = token.split("=", 2);
                if (pair.length == 2 && pair[0].equals("aspects")) properties.aspects = new HashSet<>(List.of(pair[1].split(",")));
                else if (pair.length == 2) properties.set(pair[0], pair[1]);
                else if (token.equals("shiny") || token.equals("alpha")) properties.set(token, true);
                else if (!token.isEmpty()) properties.set("species", token);
            }
            return properties;
        }
    }

    void set(String key, Object value) {
        if (value == null) values.remove(key);
        else values.put(key, value.toString().toLowerCase(Locale.ROOT));
    }

    /** Whether each property set here has the same value in other; aspects are not compared. */
    public boolean isSubSetOf(PokemonProperties other) { return other.values.entrySet().containsAll(values.entrySet()); }
    public Set<String> getAspects() { return aspects; }
    public void setAlpha(Boolean alpha) { set("alpha", alpha); }
}
