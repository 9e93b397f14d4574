package unnamed;

/**
 * The mouse-exit task (MouseExitHandler) under another name.
 */
public class MouseExitListener extends MouseExitHandler {
}
