package unnamed;

/**
 * The mouse-exit task (MouseExitHandler) under another name.
 */
public class MouseExitAction extends MouseExitHandler {
}
