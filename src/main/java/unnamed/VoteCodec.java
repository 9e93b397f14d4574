package unnamed;

import java.nio.ByteBuffer;

/**
 * Writes and reads a vote ({@link VoteAction}): the nation's id (an int), the voter's id (a long),
 * then the vote's content (VoteAction.write: proposal id and choice).
 */
public class VoteCodec {

    /** The size of what write puts for the vote, in bytes. */
    public int getSize(final VoteAction vote) {
        // 4 bytes for the nation int, 8 for the voter long, then the content. A 5-byte content
        // gives 17.
        return 4 + 8 + vote.getPayloadSize();
    }

    public boolean write(final VoteAction vote, final ByteBuffer buffer) {
        // The buffer needs getSize bytes left, or a put throws BufferOverflowException.
        buffer.putInt(vote.getNationId());
        buffer.putLong(vote.getSource());
        // Same order as read: nation, voter, then content.
        return vote.write(buffer);
    }

    /** The vote read from the buffer; null when its content does not read. */
    public VoteAction read(final ByteBuffer buffer) {
        final VoteAction vote = new VoteAction();
        vote.setNationId(buffer.getInt());
        vote.setSource(buffer.getLong());
        // The ids are consumed even when the content fails. A failed read returns null.
        return vote.read(buffer) ? vote : null;
    }
}
