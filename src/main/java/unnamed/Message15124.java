/*
 * Receive-only message whose body is a single long, decoded into a Role.
 */
package unnamed;

import java.nio.ByteBuffer;

public class Message15124 extends ReceiveOnlyMessage {
    private Role value;

    public Role getValue() {
        return value;
    }

    @Override
    public boolean decode(final byte[] bytes) {
        final ByteBuffer b = ByteBuffer.wrap(bytes);
        // A body shorter than eight bytes makes getLong throw instead of returning false.
        value = Role.fromLong(b.getLong());

        return true;
    }

    @Override
    public int getId() {
        return 15124;
    }
}
