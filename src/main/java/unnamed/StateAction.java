package unnamed;

/**
 * The generic action that applies a state. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps GenericAction's behaviour.
 */
public class StateAction extends GenericAction {

    public StateAction(final int id) {
        // The id goes to GenericAction unchanged.
        super(id);
    }
}
