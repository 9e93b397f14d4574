package unnamed;

/**
 * The generic action that starts a Krosmoz game play. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps GenericAction's behaviour.
 */
public class GameplayAction extends GenericAction {

    /**
     * GenericAction keeps the id, and getId returns it.
     */
    public GameplayAction(final int id) {
        super(id);
    }
}
