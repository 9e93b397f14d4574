/*
 * Visitor that appends each visited entry to the builder as key=value with commas between entries;
 * visiting (1,5) then (2,7) appends 1=5,2=7.
 */
package unnamed;

class ShortMapStringifier implements ShortVisitor {
    final CompactingBuffer target;
    final StringBuilder builder;
    private boolean first;

    ShortMapStringifier(final CompactingBuffer target, final StringBuilder builder) {
        super();
        this.target = target;
        this.builder = builder;
        this.first = true;
    }

    @Override
    public boolean visit(final int key, final short value) {
        // The flag suppresses the comma only before the first entry this instance ever visits.
        if (this.first) this.first = false;
        else this.builder.append(",");
        this.builder.append(key);
        this.builder.append("=");
        this.builder.append(value);
        return true;
    }
}
