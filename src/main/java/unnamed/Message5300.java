/*
 * Decodes a receive-only message made of a flag byte, a signed count byte and that many long ids.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Message5300 extends ReceiveOnlyMessage {
    private boolean enabled;
    private final ArrayList<Long> ids;

    public Message5300() {
        super();
        this.enabled = false;
        this.ids = new ArrayList<Long>();
    }

    @Override
    public boolean decode(final byte[] bytes) {
        final ByteBuffer buffer = ByteBuffer.wrap(bytes);
        // The flag is inverted: a first byte of 0 sets enabled, and any other value leaves it
        // false.
        if (buffer.get() == 0) {
            this.enabled = true;
        }
        // The count is a signed byte, so values from 128 to 255 read as negative and no ids are
        // read. Example: a count of 3 reads three longs.
        byte nbElementsToRead = buffer.get();
        while (nbElementsToRead > 0) {
            nbElementsToRead--;
            this.ids.add(buffer.getLong());
        }
        // Returns true even when no ids were read; a payload shorter than the count requires makes
        // ByteBuffer throw BufferUnderflowException.
        return true;
    }

    @Override
    public int getId() {
        return 5300;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ArrayList<Long> getIds() {
        return this.ids;
    }
}
