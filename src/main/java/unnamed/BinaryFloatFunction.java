package unnamed;

/**
 * A node of an EntryFactory3 pool; it keeps the pool that built it (and through it the pool's
 * skin set).
 */
public class BinaryFloatFunction {
    public final EntryFactory3 pool;

    public BinaryFloatFunction(final EntryFactory3 pool) {
        this.pool = pool;
    }
}
