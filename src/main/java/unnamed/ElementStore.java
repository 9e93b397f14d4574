package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The content of a storage: its elements and the links kept with them.
 */
public class ElementStore {
    final ArrayList<ElementRecord> elements = new ArrayList<ElementRecord>(0);
    final ArrayList<LinkRecord> links = new ArrayList<LinkRecord>(0);

    /**
     * Reads the layout version (four bytes), then the content in that layout; the content is
     * replaced only when the whole read succeeds.
     */
    public boolean deserialize(final ByteBuffer buffer) {
        // The four version bytes are always read: fewer than four remaining throws
        // BufferUnderflowException, and on a failed read they stay consumed.
        final int version = buffer.getInt();
        final ElementSetReader reader = new ElementSetReader(this);
        if (!reader.read(buffer, version)) {
            return false;
        }
        // elements and links are written only here, after a read that succeeded.
        reader.applyTo();
        return true;
    }

    public ArrayList<ElementRecord> getElements() {
        return this.elements;
    }

    public ArrayList<LinkRecord> getLinks() {
        return this.links;
    }
}
