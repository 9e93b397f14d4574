package unnamed;

class ShowHudAction extends NullHandler {
    final ChartRenderer screen;

    ShowHudAction(final ChartRenderer screen) {
        super();
        this.screen = screen;
    }

    @Override
    public void handle(final DeviceRenderer renderer) {
        // Enables stippling and sets its factor and pattern each time; HideHudAction turns it off.
        GlStateCache.getInstance().setLineStipple(true);
        GlStateCache.getInstance().setLineStippleFactor(1);
        GlStateCache.getInstance().setLineStipplePattern((short) 0x5555);
    }
}
