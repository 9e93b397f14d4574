package unnamed;

/**
 * Writes each (id, count) entry of a counter table: the id as a long, then the count as an int.
 */
final class CounterEntryWriter implements LongIntProcedure {
    private final ByteArrayBuilder stream;

    CounterEntryWriter(final ByteArrayBuilder stream) {
        this.stream = stream;
    }

    @Override
    public boolean execute(final long key, final int value) {
        this.stream.putLong(key);
        this.stream.putInt(value);
        return true;
    }
}
