/*
 * Reads and writes PageInfo messages framed by a one-byte header that picks the concrete type.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.Nullable;

public final class MessageFactory2 {
    private MessageFactory2() { }

    @Nullable
    public static PageInfo readMessage(ByteBuffer in) {
        // The header byte is read first and the rest of the buffer is handed to the chosen
        // constructor.
        final Header h = Header.fromId(in.get());
        // An unknown header id gives null.
        if (h == null) return null;

        switch (h) {
            case BREED:
                return new EntriesByBreed(in);
            case GUILD:
                return new EntriesByGuild(in);
            default:
                // Any known header other than BREED or GUILD falls back to DefaultEntries.
                return new DefaultEntries(in);
        }
    }

    public static void writeMessage(PageInfo message, ByteArrayBuilder out) {
        // Writes the header before the body, the order readMessage expects.
        out.put(message.newHeader().getId());
        message.writeTo(out);
    }
}
