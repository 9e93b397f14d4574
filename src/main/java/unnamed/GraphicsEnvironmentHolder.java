package unnamed;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GraphicsEnvironment;

/**
 * The graphics environment of the machine (its screens) and the component the game is drawn in,
 * whose mouse cursor the interface sets.
 */
public class GraphicsEnvironmentHolder {
    public static final GraphicsEnvironment graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();

    private Component component;
    private Cursor cursor;

    public GraphicsEnvironmentHolder() {
    }

    public GraphicsEnvironmentHolder(final Component component) {
        this.component = component;
    }

    public Component getComponent() {
        return this.component;
    }

    /**
     * The component the game is drawn in; it gets the cursor set so far.
     */
    public void setComponent(final Component component) {
        this.component = component;
        // A cursor set before the component exists is kept and applied here.
        if (component != null && this.cursor != null) {
            component.setCursor(this.cursor);
        }
    }

    public Cursor getCursor() {
        return this.cursor;
    }

    public void setCursor(final Cursor cursor) {
        this.cursor = cursor;
        // Without a component, the cursor is only remembered. A null cursor is passed on as well,
        // and AWT takes null as the parent's cursor.
        if (this.component != null) {
            this.component.setCursor(cursor);
        }
    }
}
