package unnamed;

/**
 * Single-method callback that receives an ActionResult, told when its animation ends.
 */
public interface ActionCallback {
    void handle(ActionResult result);

    default void onAnimationEnd(final ActionResult result) {
        this.handle(result);
    }
}
