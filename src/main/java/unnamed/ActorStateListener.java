package unnamed;

/**
 * Hears when an actor is shown or hidden on screen, and why.
 */
public interface ActorStateListener {
    /**
     * visible is the new state; reason tells why it was shown or hidden.
     */
    void onStateChanged(boolean visible, VisibilityReason reason);
}
