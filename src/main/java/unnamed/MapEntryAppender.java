/*
 * Visitor that writes each visited category and territory count into a StringBuilder supplied by
 * the caller, so the text builds up in the caller's buffer. The owner is only stored.
 */
package unnamed;

class MapEntryAppender implements EffectVisitor {
    private boolean first;
    final StringBuilder builder;
    final CounterOwner owner;

    MapEntryAppender(final CounterOwner owner, final StringBuilder builder) {
        this.owner = owner;
        this.builder = builder;
        this.first = true;
    }

    // Appends "key=value" pairs separated by commas
    @Override
    public boolean visit(final short category, final byte nbTerritory) {
        // The first call writes no leading comma; visiting (3, 1) then (7, 2) yields "3=1,7=2",
        // both numbers in decimal.
        if (this.first) {
            this.first = false;
        }
        else {
            this.builder.append(",");
        }
        this.builder.append(category);
        this.builder.append("=");
        this.builder.append(nbTerritory);
        return true;
    }
}
