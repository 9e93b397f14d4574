package unnamed;

/**
 * Numbers the entries of a building's table ({@link EntryTable#forEachEntry}) from a first id on,
 * one id an entry in the table's order, and puts each entry's bytes in the index under its id;
 * {@link #getResult()} gives the ids handed out.
 */
class IndexingProcedure implements MatcherInterface<byte[]> {
    private final int start;
    private final IdIndex<byte[]> index;
    private final short[] ids;
    private int count;

    IndexingProcedure(final int start, final IdIndex<byte[]> index, final int entryCount) {
        this.start = start;
        this.index = index;
        this.ids = new short[entryCount];
    }

    @Override
    public boolean accept(final byte key, final byte[] value) {
        final short id = (short) (this.start + this.count);
        this.index.put(id, value);
        // More calls than entryCount throw ArrayIndexOutOfBoundsException. Fewer calls leave zeros
        // at the end of the result.
        this.ids[this.count++] = id;
        return true;
    }

    public short[] getResult() {
        return this.ids;
    }
}
