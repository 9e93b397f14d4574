package unnamed;

/**
 * Applies a change to a widget.
 */
public interface WidgetListener {
    /**
     * Window runs each one after its layout, from a copy of its list.
     */
    void apply();
}
