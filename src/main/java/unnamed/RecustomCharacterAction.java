package unnamed;

/**
 * The generic action that lets the player recustomise his character. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps Action2's behaviour.
 */
public class RecustomCharacterAction extends Action2 {

    public RecustomCharacterAction(final int id) {
        super(id);
    }
}
