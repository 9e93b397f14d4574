/*
 * When run, places the window with its right edge at the last click position, then unregisters
 * itself so it runs only once.
 */
package unnamed;

final class RightAlignCallback implements LayoutCallback {

    final Window target;

    RightAlignCallback(Window target) {
        this.target = target;
    }

    @Override
    public void alignToCursor() {
        target.setPosition(ClickDetector.getInstance().getX() - target.getWidth(),
                           ClickDetector.getInstance().getY());
        target.removeLayoutCallback(this);
    }

}
