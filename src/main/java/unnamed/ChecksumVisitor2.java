/*
 * Sums, over every visited byte/short pair, the owner's hash of the byte XORed with the hash of
 * the short; getChecksum returns the running total.
 */
package unnamed;

final class ChecksumVisitor2 implements ByteShortVisitor {
    private int checksum;
    final PacketHolder owner;

    ChecksumVisitor2(PacketHolder protocol) {
        this.owner = protocol;
        this.checksum = 0;
    }

    public int getChecksum() {
        return this.checksum;
    }

    @Override
    public final boolean visit(byte position, short value) {
        // Overflow wraps, and addition makes the total independent of visit order.
        this.checksum += owner.computeHashCode(position) ^ Hashing.hash(value);
        return true;
    }
}
