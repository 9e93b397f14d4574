package unnamed;

/**
 * A filter: accept() tells whether it lets its subject through.
 */
public abstract class Filter3 {
  /**
   * Takes no argument: the subject tested is whatever the subclass holds.
   */
  protected abstract boolean accept();
}
