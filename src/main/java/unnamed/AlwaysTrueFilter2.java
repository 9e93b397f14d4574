/*
 * A Filter3 whose accept check returns true on every call.
 */
package unnamed;

/**
 * Always return true.
 */
public final class AlwaysTrueFilter2 extends Filter3 {

  @Override
  protected boolean accept() {
    return true;
  }
}
