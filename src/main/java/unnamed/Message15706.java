package unnamed;

import java.nio.ByteBuffer;

/**
 * A question put to the player; its id comes back when the question is closed.
 */
public final class Message15706 extends ReceiveOnlyMessage {
    private int questionId;

    @Override
    public boolean decode(final byte[] data) {
        if (!checkMessageSize(data.length, 4, true)) {
            return false;
        }
        // The first four bytes as an int, big-endian, which is ByteBuffer's default order.
        this.questionId = ByteBuffer.wrap(data).getInt();
        return true;
    }

    @Override
    public int getId() {
        return 15706;
    }

    public int getQuestionId() {
        return this.questionId;
    }
}
