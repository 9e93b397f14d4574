package unnamed;

/**
 * The generic action that lets the player recustomise his character. The client makes and loads it like every generic action;
 * no file gives it work of its own on this side, so it keeps GenericAction's behaviour.
 */
public class RecustomCharacterAction extends GenericAction {

    public RecustomCharacterAction(final int id) {
        // The id goes to GenericAction unchanged; nothing else is set here.
        super(id);
    }
}
