/* Stand-in for Minecraft's server: an instance to hand to SERVER_STARTED. */
package net.minecraft.server;

public class MinecraftServer {
}
