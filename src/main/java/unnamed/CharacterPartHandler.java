package unnamed;

/**
 * Defines a simple contract for components which need to be started and stopped explicitly.
 */
public interface CharacterPartHandler {

  /**
   * Starts this component.
   */
  public void start();

  /**
   * Stops this component.
   */
  public void stop();

}
