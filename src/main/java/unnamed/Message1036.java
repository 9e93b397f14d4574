package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Server message 1036: the worlds the account may play on, the answer to the world list request
 * (EmptyMessage4, 1035). Layout: a short count, then for each world its id (int), its name (a
 * short byte count, then UTF-8) and the number of the account's characters on it (int).
 */
public final class Message1036 extends ReceiveOnlyMessage {
    private final ArrayList<ServerReference> servers = new ArrayList<ServerReference>();

    @Override
    public boolean decode(final byte[] data) {
        // The list is never cleared here, so every decode appends. A cut payload throws
        // BufferUnderflowException.
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        // The count is a signed short: above 32767 it reads negative, and no world is added.
        for (int count = buffer.getShort(), i = 0; i < count; ++i) {
            final int id = buffer.getInt();
            // The name length is unsigned, from 0 to 65535 bytes.
            final byte[] name = new byte[buffer.getShort() & 0xFFFF];
            buffer.get(name);
            // Arguments are evaluated left to right, so the character count is read after the
            // name.
            this.servers.add(new ServerReference(id, StringCodec.decode(name), buffer.getInt()));
        }
        return true;
    }

    public ArrayList<ServerReference> getServers() {
        return this.servers;
    }

    @Override
    public int getId() {
        return 1036;
    }
}
