/*
 * Callback testing a float value together with an associated item.
 */
package unnamed;

public interface FloatPredicate<T> {
    boolean test(final float value, final T item);
}
