package unnamed;

/**
 * An event of the interface (a button pressed...), handed with its source to a UiActionCallback.
 */
public interface UiEvent {
}
