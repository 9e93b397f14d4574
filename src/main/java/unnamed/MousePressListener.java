package unnamed;

/**
 * The mouse-press task (MousePressedTrigger) under another name.
 */
public class MousePressListener extends MousePressedTrigger {
}
