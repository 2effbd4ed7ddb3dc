/* Stand-in for Minecraft's ServerPlayerEntity: keeps the packets sent to it. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3222 extends class_1297 {
    public final List<Object> packets = new ArrayList<>();

    public class_3222(UUID uuid) {
        super(uuid);
    }
}
