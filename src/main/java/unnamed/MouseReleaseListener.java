package unnamed;

/**
 * The mouse-release task (MouseReleaseTool) under another name.
 */
public class MouseReleaseListener extends MouseReleaseTool {
}
