package unnamed;

/**
 * The generic action that gives an item. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps GenericAction's behaviour.
 */
public class GiveItemAction extends GenericAction {

    /**
     * The id goes to GenericAction unchanged; nothing else is set here.
     */
    public GiveItemAction(final int id) {
        super(id);
    }
}
