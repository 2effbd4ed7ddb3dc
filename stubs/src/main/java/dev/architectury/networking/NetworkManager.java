/* Stand-in for Architectury's NetworkManager: only the type of a packet's context. */
package dev.architectury.networking;

public final class NetworkManager {
    public interface PacketContext {
    }
}
