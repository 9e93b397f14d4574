package unnamed;

import java.nio.ByteBuffer;

/**
 * Shows or hides an actor during the placement phase: the actor id, then 1 for visible.
 */
public final class Message8150 extends ReceiveOnlyMessage {
    private long actorId;
    private boolean visible;

    @Override
    public boolean decode(final byte[] data) {
        // The 8-byte actor id and the flag byte make 9 bytes in all.
        if (!checkMessageSize(data.length, 9, true)) {
            return false;
        }
        final ByteBuffer buffer = ByteBuffer.wrap(data);
        this.actorId = buffer.getLong();
        // Only a byte of 1 means visible; 0 or any other value hides the actor.
        this.visible = buffer.get() == 1;
        return true;
    }

    @Override
    public int getId() {
        return 8150;
    }

    public long getActorId() {
        return this.actorId;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
