package unnamed;

/**
 * The span (column, row, top altitude {@code end}, height {@code extent}, and the {@code complete}
 * flag) of the object standing at one level of a map cell. A map layer fills these alongside its
 * {@link TileCell}s ({@link TileLayerBase#fillObjects}), one object cell per tile cell at the same
 * index. Merging two overlapping object cells keeps the span covering both, as for tile cells.
 */
public class ObjectCell extends Span {
    public ObjectCell() {
    }

    @Override
    public Span mergeWith(final Span other) {
        // A new cell, so neither merged cell changes, and the result stays an ObjectCell rather
        // than a plain Span.
        final ObjectCell result = new ObjectCell();
        mergeInto(this, other, result);
        return result;
    }
}
