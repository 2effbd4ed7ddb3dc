/*
 * Lists optional companion mods by id, each with a loaded flag that starts false until setLoaded
 * changes it.
 */
package com.melvarix.asymmetric.battles.common.compat;

public enum ModCompat {
    RCT_API("rctapi"),
    MEGA_SHOWDOWN("mega_showdown");

    private final String modid;
    /**
     * The constants are shared singletons, so this flag is global mutable state.
     */
    private boolean loaded;

    ModCompat(String modid) {
        this.modid = modid;
        this.loaded = false;
    }

    public String getModid() {
        return modid;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
