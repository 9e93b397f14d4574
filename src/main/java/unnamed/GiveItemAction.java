package unnamed;

/**
 * The generic action that gives an item. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps Action2's behaviour.
 */
public class GiveItemAction extends Action2 {

    public GiveItemAction(final int id) {
        super(id);
    }
}
