/*
 * Shared instance whose handle method ignores the renderer and does nothing.
 */
package unnamed;

public class NullHandler {
  public static final NullHandler INSTANCE = new NullHandler();

  public void handle(DeviceRenderer renderer) {
  }
}
