package unnamed;

final class ChecksumAccumulator implements ShortVisitor

{
    private int checksum;
    final ChecksumContext context;

    @Override
    public final boolean visit(final int index, final short value) {
        // Sum of per-entry XORs, so visiting order does not change the result; int overflow wraps
        // silently.
        this.checksum += (this.context.keyHashes.hashOf(index) ^ Hashing.hash(value));
        // Returning true keeps the visit going over every entry.
        return true;
    }
    
    ChecksumAccumulator(ChecksumContext context)

    {
        this.context = context;
        this.checksum = 0;
    }
    
    public int getChecksum() {
        return this.checksum;
    }
}
