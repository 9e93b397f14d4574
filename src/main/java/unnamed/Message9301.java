/*
 * Decodes received message 9301: a big-endian int, the ByteBuffer default, followed by one flag
 * byte.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class Message9301
        extends ReceiveOnlyMessage {

    private int value;
    private boolean disabled;

    @Override
    public boolean decode(byte[] buffer) {
        final ByteBuffer reader = ByteBuffer.wrap(buffer);
        this.value = reader.getInt();
        // A zero byte means disabled, and any nonzero byte means enabled.
        this.disabled = reader.get() == 0;
        return true;
    }

    @Override
    public int getId() {
        return 9301;
    }

    public int getValue() {
        return value;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
