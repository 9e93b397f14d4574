package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values of a widget's view that its animations set (a flip's rotations, ListenerState's
 * HORIZONTAL_ROTATION and VERTICAL_ROTATION).
 */
public class WidgetProperties {
    /**
     * Values are boxed, so an absent name reads as null and getValue falls back to the default.
     */
    private final Map<String, Float> values = new HashMap<String, Float>();

    public void setValue(final String name, final float value) {
        // Setting a name again replaces its earlier value.
        this.values.put(name, value);
    }

    /** The value set under the name; defaultValue when none was. */
    public float getValue(final String name, final float defaultValue) {
        final Float value = this.values.get(name);
        return value != null ? value : defaultValue;
    }
}
