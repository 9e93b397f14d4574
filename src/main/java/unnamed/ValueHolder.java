package unnamed;

/**
 * Holds a behavior listener and provides access to it.
 *
 * @param <T> the type of behavior listener held
 */
public interface ValueHolder<T extends BehaviorListener> {
  /**
   * Returns the held behavior listener.
   */
  T get();
}
