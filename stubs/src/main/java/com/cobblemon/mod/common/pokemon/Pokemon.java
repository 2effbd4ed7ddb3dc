/* Stand-in for Cobblemon's Pokemon: the properties that the extractors copy. */
package com.cobblemon.mod.common.pokemon;

import java.util.HashSet;
import java.util.Set;

public class Pokemon {
    public String species;
    public String form;
    public String gender;
    public boolean shiny;
    public boolean alpha;
    public Set<String> aspects = new HashSet<>();

    public boolean isAlpha() {
        return alpha;
    }
}
