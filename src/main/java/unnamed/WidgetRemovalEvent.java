package unnamed;

public class WidgetRemovalEvent extends ActionEvent {
    /**
     * Only stores the widget; the event type is always WIDGET_REMOVAL_REQUESTED.
     */
    public WidgetRemovalEvent(PlacedWidget widget) {
        this.widget = widget;
    }

    /**
     * Readies the event to be dispatched: it is aimed at the widget to remove.
     */
    public void prepare() {
        setTarget(this.widget);
    }

    @Override
    public DragType getType() {
        return DragType.WIDGET_REMOVAL_REQUESTED;
    }
}
