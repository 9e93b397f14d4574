/*
 * Callback that tests one long key together with its byte value and returns whether to accept it.
 */
package unnamed;

public interface LongBytePredicate {
    public boolean accept(long key, byte value);
}
