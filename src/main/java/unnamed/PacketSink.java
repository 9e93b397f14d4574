package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Packets gathered to be sent together (LockRegistry.sendLocks adds the locks' states), in the
 * order added; sendTo hands them to a connection and empties the sink.
 */
public class PacketSink {
    private final ArrayList<Packet> packets = new ArrayList<Packet>();

    public void add(final Packet packet) {
        this.packets.add(packet);
    }

    public List<Packet> getPackets() {
        // Returns the live list, not a copy, so it is empty after sendTo.
        return this.packets;
    }

    public void sendTo(final ServerConnection connection) {
        for (final Packet packet : this.packets) {
            connection.send(packet);
        }
        // The list is cleared only after every send returns. If a send throws, all packets stay.
        this.packets.clear();
    }
}
