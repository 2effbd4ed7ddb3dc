/* Stand-in for Minecraft's MutableText; keys translate by the assets/<namespace>/lang/en_us.json files on the class path. */
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Translatable text resolves to English when it is created, not when it is shown. The lookup is
 * read once from every en_us.json, and a missing key yields the key itself.
 */
public class class_5250 implements class_2561 {
    private static Map<String, String> english;
    private final String text;

    class_5250(String text) { this.text = text; }
    @Override public String toString() { return text; }

    @SuppressWarnings("unchecked")
    static synchronized String english(String key) {
        if (english == null) {
            english = new HashMap<>();
            for (class_3298 file : new class_3300("assets", class_3300.classPath()).method_14488("lang", id -> id.method_12832().equals("lang/en_us.json")).values()) {
                try (var reader = new InputStreamReader(file.method_14482(), StandardCharsets.UTF_8)) {
                    english.putAll(new Gson().fromJson(reader, Map.class));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return english.getOrDefault(key, key);
    }
}
