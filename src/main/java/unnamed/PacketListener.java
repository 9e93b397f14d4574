/*
 * Callback for received world actions, with or without an initiator kind.
 */
package unnamed;

public interface PacketListener {

    void handlePacket(final WorldAction pPacket);

    void handlePacketWithContext(final WorldAction pPacket, final PacketKind pInitiator);
}
