package unnamed;

/**
 * The generic action that gives kamas. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps Action2's behaviour.
 */
public class GiveKamaAction extends Action2 {

    public GiveKamaAction(final int id) {
        super(id);
    }
}
