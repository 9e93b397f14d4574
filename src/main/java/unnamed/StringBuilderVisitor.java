/*
 * Appends each visited entry as key=value to a shared builder, with commas between entries, so
 * three visits give k1=v1,k2=v2,k3=v3.
 */
package unnamed;

class StringBuilderVisitor implements IdElementVisitor {
    /**
     * True until the first visit, so no comma goes before the first entry.
     */
    private boolean first;
    final StringBuilder builder;
    final LongMap map;

    StringBuilderVisitor(LongMap map, StringBuilder builder) {
        this.map = map;
        this.builder = builder;
        first = true;
    }

    @Override
    public boolean visit(long key, Object value) {
        if (first) {
            first = false;
        } else {
            builder.append(",");
        }

        builder.append(key);
        builder.append("=");
        builder.append(value);
        return true;
    }

}
