/* Stand-in for Minecraft's Random: a double in [0, 1). */
package net.minecraft;

public interface class_5819 {
    double method_43058();
}
