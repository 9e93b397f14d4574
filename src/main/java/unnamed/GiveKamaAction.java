package unnamed;

/**
 * The generic action that gives kamas. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps GenericAction's behaviour.
 */
public class GiveKamaAction extends GenericAction {

    /**
     * The id goes to GenericAction unchanged; nothing else is set here.
     */
    public GiveKamaAction(final int id) {
        super(id);
    }
}
