package unnamed;

/**
 * Defines a simple contract for components which need to be started and stopped explicitly.
 */
public interface Lifecycle3 {

  /**
   * Starts this component.
   */
  public void start();

  /**
   * Stops this component.
   */
  public void stop();

}
