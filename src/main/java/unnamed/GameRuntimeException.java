/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed;

public class GameRuntimeException extends RuntimeException {
   public GameRuntimeException(String message) {
      super(message);
   }
}
