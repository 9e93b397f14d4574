/*
 * Visitor that receives a key and a byte and returns a boolean.
 */
package unnamed;

public interface KeyedByteHandler<T> {
    boolean accept(T key, byte b);
}
