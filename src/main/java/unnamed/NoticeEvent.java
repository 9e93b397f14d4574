package unnamed;

/**
 * Posted on the client's event bus when the server's notice (message 15674) comes while the vault
 * is open (AppEventFilter), for the frames that follow it; it carries no value.
 * <p>
 * Guessed: no file gives its id; it is 16897, one no other message uses.
 */
public class NoticeEvent extends BaseSlot {
    /**
     * Must differ from every other message id posted on the bus.
     */
    public static final int ID = 16897;

    @Override
    public int getId() {
        return ID;
    }
}
