package unnamed;

/**
 * The owner of a pending action request: its message box's listener ({@link EventHandler5})
 * sends the {@link ActionRequestMessage} when the box is confirmed (code 8) and marks the request
 * as sent, so the owner does not send it twice.
 */
public class ActionOwner {
    /** True once the request has been handed to the network client. */
    boolean requestSent;
}
