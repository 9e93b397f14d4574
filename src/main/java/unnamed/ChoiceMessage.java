package unnamed;

import java.nio.ByteBuffer;

/**
 * Sends the player's vote for a candidate of the nation's vote.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in their order at
 * the widths of their types (source id long, proposal id long, vote byte, target id long: 25
 * bytes); protocol byte 3, id 16971, one no other message uses.
 */
public final class ChoiceMessage extends Packet {
    public static final int ID = 16971;

    private long source;
    private long proposalId;
    private byte vote;
    private long targetId;

    public void setSource(final long source) {
        this.source = source;
    }

    public void setProposalId(final long proposalId) {
        this.proposalId = proposalId;
    }

    public void setVote(final byte vote) {
        this.vote = vote;
    }

    public void setTargetId(final long targetId) {
        this.targetId = targetId;
    }

    @Override
    public byte[] encode() {
        // 8 + 8 + 1 + 8 = 25 bytes: two longs, the vote byte and one more long. They are written
        // big-endian in field order and sent with protocol byte 3. Changing the order or widths
        // changes what the receiver reads.
        final ByteBuffer buffer = ByteBuffer.allocate(8 + 8 + 1 + 8);
        buffer.putLong(this.source);
        buffer.putLong(this.proposalId);
        buffer.put(this.vote);
        buffer.putLong(this.targetId);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
