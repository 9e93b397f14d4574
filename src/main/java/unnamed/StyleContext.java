package unnamed;

/**
 * Whatever holds the style provider a movement starts from; WalkRunStyleProvider keeps it so
 * that applyTo can restore it when the movement ends.
 */
public interface StyleContext {
    /**
     * The provider in force when the movement begins.
     */
    MovementStyleProvider getStyleProvider();
}
