/*
 * Visitor that appends each key and value it is given to a shared builder as key=value, with
 * commas between pairs: (1,5) then (2,7) gives 1=5,2=7.
 */
package unnamed;

class KeyValueAppender2 implements ValueFilter {
    private boolean first;
    final StringBuilder builder;
    final IntLongHashMap owner;

    KeyValueAppender2(IntLongHashMap owner, StringBuilder builder) {
        this.owner = owner;
        this.builder = builder;
        this.first = true;
    }

    @Override
    public boolean matches(int key, long value) {
        if (this.first) {
            this.first = false;
        } else {
            this.builder.append(",");
        }
        this.builder.append(key);
        this.builder.append("=");
        this.builder.append(value);
        return true;
    }
}
