/*
 * Checked exception with optional message and cause, so each caller must catch or declare it.
 */
package unnamed;

public class BreedException extends Exception {
  private static final long serialVersionUID = 1L;

  public BreedException() {}

  public BreedException(String s) {
    super(s);
  }

  public BreedException(Throwable e) {
    super(e);
  }

  public BreedException(String s, Throwable e) {
    super(s, e);
  }
}
