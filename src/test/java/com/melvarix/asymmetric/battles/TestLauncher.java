package com.melvarix.asymmetric.battles;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.loader.impl.Launcher;

/** Starts the mod once through the stand-in loader, with the test world's data pack, and keeps what it printed. */
final class TestLauncher {
    static final String WORLD = "src/test/resources/world";
    private static String output;

    static synchronized String start() throws Exception {
        if (output != null) return output;
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.main(new String[]{WORLD});
        } finally {
            System.setOut(console);
        }
        return output = printed.toString();
    }
}
