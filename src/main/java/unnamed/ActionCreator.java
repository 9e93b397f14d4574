package unnamed;

/**
 * Makes the action of an action type.
 */
public interface ActionCreator {
    /**
     * Makes the frame action that plays the given action type.
     */
    FrameAction createAction(ActionType type);
}
