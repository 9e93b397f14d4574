package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Gives the bytes of a data entry: its Java serialized form.
 */
public final class EntrySerializer {
    private EntrySerializer() {
    }

    public static byte[] serialize(final DataEntry entry) {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The try closes and flushes the stream before toByteArray reads the bytes.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(entry);
        } catch (IOException e) {
            // Rethrown unchecked; the message carries the entry's toString.
            throw new IllegalStateException("entry not serializable: " + entry, e);
        }
        return bytes.toByteArray();
    }
}
