/*
 * Declares a single build method that returns a value of the type parameter.
 */
package unnamed;

public interface Builder<T> {
  T build();
}
