package unnamed;

/**
 * A one-shot listener that positions the window and then removes itself.
 */
class PositionUpdater implements WidgetListener {
    final Window widget;
    
    final int x;
    
    final int y;
    
    final CompanionUpdater owner;

    PositionUpdater(CompanionUpdater owner, Window widget, int x, int y) {
        this.owner = owner;
        this.widget = widget;
        this.x = x;
        this.y = y;
    }

    @Override
    public void apply() {
        // Align the widget's bottom edge 10 pixels below y, then stop listening
        widget.setPosition(x, y + 10 - widget.getHeight());
        widget.removeWidgetListener(this);
    }
}
