package unnamed;

/**
 * A value kept for a bonus type (ReaderFactory makes them): the type, and the value once one
 * was given.
 */
public interface ValueReader
{
    Bonus getType();

    /**
     * Tells a stored 0 apart from no value, since getData gives 0 for both.
     */
    boolean hasData();

    /**
     * The value given, 0 while there is none.
     */
    long getData();
}
