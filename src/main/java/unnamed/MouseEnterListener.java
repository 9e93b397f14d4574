package unnamed;

/**
 * The mouse-enter task (MouseEnterHandler) under another name.
 */
public class MouseEnterListener extends MouseEnterHandler {
}
