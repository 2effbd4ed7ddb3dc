/* Stand-in for Minecraft's DrawContext: keeps what is drawn on it, one list of values per drawing. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<List<Object>> drawn = new ArrayList<>();
}
