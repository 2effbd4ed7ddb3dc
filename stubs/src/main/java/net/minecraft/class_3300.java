/* Stand-in for Minecraft's ResourceManager over roots (folders, jars, data packs); a later root overrides an earlier one. */
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Lists every file under root/type/namespace/ whose path starts with startingPath and a slash and
 * that passes the filter. For the same id, a later root replaces an earlier file, and the map is
 * sorted by id text.
 */
public record class_3300(String type, List<Path> roots) {
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> filter) {
        Map<class_2960, class_3298> found = new TreeMap<>();
        for (Path root : roots) {
            if (!Files.isDirectory(root.resolve(type))) continue;
            try (var files = Files.walk(root.resolve(type))) {
                for (Path file : files.filter(Files::isRegularFile).toList()) {
                    String[] name = root.resolve(type).relativize(file).toString().replace(File.separatorChar, '/').split("/", 2);
                    class_2960 id = class_2960.method_60655(name[0], name.length > 1 ? name[1] : "");
                    if (id.method_12832().startsWith(startingPath + "/") && filter.test(id)) found.put(id, new class_3298(file));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }

    /** The roots of the class path: its folders, and the insides of its jars. */
    public static List<Path> classPath() {
        List<Path> roots = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            try {
                if (Files.isDirectory(Path.of(entry))) roots.add(Path.of(entry));
                else if (entry.endsWith(".jar")) roots.add(FileSystems.newFileSystem(Path.of(entry)).getPath("/"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return roots;
    }
}
