/* Stand-in for Minecraft's Window: its scaled width. */
package net.minecraft;

public class class_1041 {
    public int scaledWidth;

    public int method_4486() {
        return scaledWidth;
    }
}
