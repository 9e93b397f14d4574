package unnamed;

/**
 * Single-method callback that receives an ActionResult.
 */
public interface ActionCallback {
    void handle(ActionResult result);
}
