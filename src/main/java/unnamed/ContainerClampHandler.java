/*
 * Event filter that moves its window back inside its container and always answers false.
 */
package unnamed;

final class ContainerClampHandler implements ElementFilterListener {
    final Window window;

    ContainerClampHandler(Window window) {
        this.window = window;
    }

    @Override
    public boolean accepts(ActionEvent event) {
        // Keeps the window inside the bounds of its container
        ContainerWidget container = window.getContainer();
        // The upper bound is the container width minus the window width, so with a container 800
        // wide, a 200-wide window at x = 700 moves to 600.
        int x = MathUtil.clamp(window.getX(), 0, container.getWidth() - window.getWidth());
        int y = MathUtil.clamp(window.getY(), 0, container.getHeight() - window.getHeight());
        window.setPosition(x, y);
        return false;
    }
}
