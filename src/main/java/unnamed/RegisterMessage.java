package unnamed;

import java.nio.ByteBuffer;

/**
 * Asks the game server to register a candidate to the nation's vote.
 * <p>
 * Guessed: no file gives this message's id or layout; the layout is its fields in their order at
 * the widths of their types (source id long, candidate id long, then the name as a short length
 * and its UTF-8 bytes); protocol byte 3, id 16970, one no other message uses.
 */
public final class RegisterMessage extends Packet {
    public static final int ID = 16970;

    private long source;
    private long candidateId;
    private String name;

    public void setSource(final long source) {
        this.source = source;
    }

    public void setCandidateId(final long candidateId) {
        this.candidateId = candidateId;
    }

    public void setName(final String name) {
        this.name = name;
    }

    @Override
    public byte[] encode() {
        // A null name is sent as an empty one, with length 0.
        final byte[] nameBytes = (this.name == null ? "" : this.name).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // 8 and 8 for the two longs, 2 for the length, then the name: "Ann" gives 21 bytes.
        final ByteBuffer buffer = ByteBuffer.allocate(8 + 8 + 2 + nameBytes.length);
        // ByteBuffer writes big-endian unless told otherwise.
        buffer.putLong(this.source);
        buffer.putLong(this.candidateId);
        // The length is a signed short, so only names up to 32767 UTF-8 bytes fit.
        buffer.putShort((short) nameBytes.length);
        buffer.put(nameBytes);
        return buildMessage((byte) 3, buffer.array());
    }

    @Override
    public int getId() {
        return ID;
    }
}
