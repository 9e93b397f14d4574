package unnamed;

/**
 * Makes the action of an action type.
 */
public interface ActionCreator {
    Action6 createAction(ActionType type);
}
