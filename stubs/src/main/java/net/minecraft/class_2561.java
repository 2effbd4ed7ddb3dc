/* Stand-in for Minecraft's Text: literal text, and translatable text resolved to English. */
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    static class_5250 method_43471(String key) {
        return new class_5250(class_5250.english(key));
    }
}
