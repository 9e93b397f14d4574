package unnamed;

/**
 * Marks an input event (a key or mouse event) as one the game's input handling takes.
 */
public interface GameInputEvent {
}
