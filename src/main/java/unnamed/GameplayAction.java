package unnamed;

/**
 * The generic action that starts a Krosmoz game play. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps Action2's behaviour.
 */
public class GameplayAction extends Action2 {

    public GameplayAction(final int id) {
        super(id);
    }
}
