package unnamed;

/**
 * A command a web page of the client's browser sent (its name and its arguments), posted on the
 * event bus for the command handler.
 */
public class CommandEvent extends BaseMessage {
    public static final int ID = 17350;

    private final String command;
    private final Object[] params;

    public CommandEvent(String command, Object[] params) {
        this.command = command;
        // This copies the array, so later changes to the caller's array do not reach the event.
        // Null becomes empty.
        this.params = params == null ? new Object[0] : params.clone();
    }

    public String getCommand() {
        return this.command;
    }

    public Object[] getParams() {
        // A fresh copy is made each call; the argument objects themselves are shared.
        return this.params.clone();
    }

    @Override
    public int getId() {
        return ID;
    }

    /**
     * The event stays in the client: it has no bytes on the wire.
     */
    @Override
    public byte[] encode() {
        return null;
    }

    @Override
    public boolean decode(byte[] data) {
        // This always fails, since no bytes are ever produced for it.
        return false;
    }
}
