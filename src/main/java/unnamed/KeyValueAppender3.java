/*
 * Visitor that appends each visited entry to a builder as key=value, with commas between entries.
 */
package unnamed;

class KeyValueAppender3 implements IndexedVisitor {
    private boolean first;
    final StringBuilder builder;
    final IntMap source;

    KeyValueAppender3(final IntMap source, final StringBuilder builder) {
        this.source = source;
        this.builder = builder;
        this.first = true;
    }

    @Override
    public boolean visit(final int key, final Object value) {
        // The first visit skips the comma: visiting (1, a) then (2, b) gives "1=a,2=b".
        if (this.first) {
            this.first = false;
        } else {
            this.builder.append(",");
        }
        this.builder.append(key);
        this.builder.append("=");
        this.builder.append(value);
        // Returns true for every entry.
        return true;
    }
}
