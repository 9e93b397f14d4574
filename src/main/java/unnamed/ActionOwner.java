package unnamed;

/**
 * The owner of an action the player confirms in a message box (answer code 8): the id of the
 * message the action posts on the client's bus ({@link #getId()}, posted by
 * {@link ActionIdListener}) and, for an action that goes to the server, whether its request was
 * sent ({@link EventHandler5} sends the {@link ActionRequestMessage} and marks it, so the owner
 * does not send it twice).
 */
public class ActionOwner {
    /**
     * Fixed at construction: an owner always posts the same message id.
     */
    private final short id;
    /** True once the request has been handed to the network client. */
    boolean requestSent;

    /**
     * The request flag starts false; EventHandler5 sets it once the request is sent.
     */
    public ActionOwner(final short id) {
        this.id = id;
    }

    /** The id of the message posted when the action is confirmed. */
    public short getId() {
        return this.id;
    }
}
