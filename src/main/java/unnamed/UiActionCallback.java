package unnamed;

/**
 * Told of an action the player does on the interface: the event and the source it came from
 * (ActionListener shows its view). ActionCallback, by contrast, is told when an animation ends.
 */
public interface UiActionCallback {
    /**
     * Called with the event and the source it came from.
     */
    void onAction(UiEvent event, EventSource source);
}
