package unnamed;

/**
 * Appends each entry as "key=value", separating entries with commas.
 */
class KeyValueAppender implements ObjectLongProcedure {
    private boolean first;
    final ObjectLongHashMap map;
    final StringBuilder builder;
    
    KeyValueAppender(final ObjectLongHashMap map, final StringBuilder builder) {
        super();
        this.map = map;
        this.builder = builder;
        this.first = true;
    }
    
    /**
     * Emits "key=value" with no separator before the first entry and a comma before each later
     * one; an empty map appends nothing.
     */
    @Override
    public boolean execute(final Object key, final long value) {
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
