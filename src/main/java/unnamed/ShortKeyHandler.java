/*
 * Visitor that receives a short key and a value, returning a boolean.
 */
package unnamed;

public interface ShortKeyHandler<T> {
    boolean accept(short key, T value);
}
