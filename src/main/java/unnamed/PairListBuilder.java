/*
 * Appends each visited pair to the shared builder as key=value, with commas between pairs. For
 * example, pairs (1, 5) and (2, 7) give "1=5,2=7".
 */
package unnamed;

class PairListBuilder implements ShortIntCallback {

    private boolean first;

    final StringBuilder builder;
    final ShortIntTarget target;

    PairListBuilder(final ShortIntTarget target, final StringBuilder destination) {
        this.target = target;
        this.builder = destination;
        this.first = true;
    }

    @Override
    public boolean execute(short key, int value) {
        // The flag suppresses the comma before the first pair. It is never reset, so one instance
        // serves a single list.
        if (this.first) {
            this.first = false;
        }
        else {
            this.builder.append(",");
        }
        this.builder.append(key);
        this.builder.append("=");
        this.builder.append(value);
        return true;
    }

}
