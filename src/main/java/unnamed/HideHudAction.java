/*
 * Render callback that switches off line stippling in the shared GL state cache, reversing what
 * ShowHudAction enables.
 */
package unnamed;

class HideHudAction extends NullHandler {
    final ChartRenderer screen;

    HideHudAction(final ChartRenderer screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void handle(final DeviceRenderer renderer) {
        GlStateCache.getInstance().setLineStipple(false);
    }
}
