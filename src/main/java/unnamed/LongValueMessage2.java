/*
 * Packet carrying one long: encode writes it into a byte array wrapped by buildMessage under byte
 * 3, and its id is 8041.
 */
package unnamed;

public final class LongValueMessage2 extends Packet
{
    private final long value;

    public LongValueMessage2(final long value) {
        this.value = value;
    }

    @Override
    public byte[] encode() {
        final ByteArrayBuilder bw = new ByteArrayBuilder();
        bw.writeLong(this.value);
        return buildMessage((byte)3, bw.toArray());
    }

    @Override
    public int getId() {
        return 8041;
    }
}
