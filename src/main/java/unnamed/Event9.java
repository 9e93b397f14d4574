package unnamed;

/**
 * Posted on the client's event dispatcher when the player says yes (8) to the box that
 * ActionEventListener2 answers; it carries no value.
 * <p>
 * Guessed: no file gives this message's id; it is 16880, one no other message uses.
 */
public class Event9 extends BaseSlot {
    /**
     * getId returns this constant, so the two always agree.
     */
    public static final int ID = 16880;

    @Override
    public int getId() {
        return ID;
    }
}
