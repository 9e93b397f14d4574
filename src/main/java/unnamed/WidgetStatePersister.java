package unnamed;

/**
 * Keeps a state of a widget (its place, its size) in the preferences of its dialog: restored
 * when the widget is shown, saved after each change of layout while it is registered.
 */
public abstract class WidgetStatePersister<T extends PlacedWidget> implements LayoutListener {
    protected final T widget;

    protected WidgetStatePersister(final T widget) {
        this.widget = widget;
    }

    public T getWidget() {
        return widget;
    }

    protected abstract void restoreGeometry(String elementMapId, String windowId);

    protected abstract void saveGeometry(String elementMapId, String windowId);

    public abstract void register();

    public abstract void unregister();

    public abstract boolean hasSavedGeometry();

    /**
     * Without an element map there is nothing to key the preferences by, so restore and save then
     * do nothing.
     */
    private String getElementMapId() {
        final ElementMap elementMap = widget.getElementMap();
        return elementMap == null ? null : elementMap.getId();
    }

    public void restore() {
        final String elementMapId = getElementMapId();
        if (elementMapId != null) {
            restoreGeometry(elementMapId, widget.getId());
        }
    }

    public void save() {
        final String elementMapId = getElementMapId();
        if (elementMapId != null) {
            saveGeometry(elementMapId, widget.getId());
        }
    }

    /**
     * The layout changed: the state is saved.
     */
    @Override
    public void positionPanel() {
        // Window calls this after each validate while the persister is one of its layout
        // listeners, so every layout writes the state again.
        save();
    }
}
