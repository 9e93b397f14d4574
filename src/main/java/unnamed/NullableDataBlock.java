/*
 * Data block wrapping an optional CellMap: reads and writes go through CellMap's static read and
 * write, clear sets the map to null, and copyFrom rebuilds a separate map from the source.
 * Equality compares map contents with contentEquals, and a null map equals only another null map.
 */
package unnamed;

/**
 * Valeur portée par une {@link CellMap}, éventuellement nulle.
 */
public final class NullableDataBlock extends DataBlock {
    CellMap data = null;

    public NullableDataBlock(final CellMap data) {
        this.data = data;
    }

    NullableDataBlock() {
        super();
    }

    /**
     * Builds an instance by reading straight from the input through readFrom.
     */
    private NullableDataBlock(final DataInput dataInput) {
        super();
        readFrom(dataInput);
    }

    public CellMap getData() {
        return data;
    }

    @Override
    public boolean isTransient() {
        return false;
    }

    @Override
    public void clear() {
        data = null;
    }

    @Override
    public final void readFrom(final DataInput dataInput) {
        // Replaces any current map with whatever CellMap.read returns.
        data = CellMap.read(dataInput);
    }

    @Override
    public void writeTo(final DataWriter dataOutput) {
        CellMap.write(data, dataOutput);
    }

    @Override
    protected final void copyFrom(final DataBlock source) {
        // The cast throws ClassCastException for any other DataBlock type.
        final NullableDataBlock src = (NullableDataBlock) source;
        // Clearing first means a source with a null map leaves this block null too.
        clear();

        if (src.data != null) {
            // The CellMap copy constructor gives this block its own map rather than sharing the
            // source's.
            data = new CellMap(src.data);
        }

    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NullableDataBlock)) {
            return false;
        }
        final NullableDataBlock that = (NullableDataBlock) o;
        // Both null counts as equal; one null and one not counts as different.
        if (data != null ? !data.contentEquals(that.data) : that.data != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return (data != null ? data.hashCode() : 0);
    }
}
