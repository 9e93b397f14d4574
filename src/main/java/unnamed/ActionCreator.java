package unnamed;

/**
 * Makes the action of an action type.
 */
public interface ActionCreator {
    Action createAction(ActionType type);
}
