/*
 * Checked exception that carries only a message, with no cause or extra data.
 */
package unnamed;

public class CodecException extends Exception {
  public CodecException(String message) {
    super(message);
  }
}
