package unnamed;

import java.util.HashMap;
import java.util.IdentityHashMap;

/**
 * The constraints of the widgets of a constraint layout, by widget and by attribute name.
 */
public class ConstraintContainer {
    /**
     * The constraints of one widget, by attribute.
     */
    public static class WidgetConstraints {
        private final HashMap<String, Constraint> constraints = new HashMap<String, Constraint>();

        public Constraint getConstraint(final String attribute) {
            return constraints.get(attribute);
        }

        public void setConstraint(final String attribute, final Constraint constraint) {
            constraints.put(attribute, constraint);
        }
    }

    private final IdentityHashMap<Widget2, WidgetConstraints> widgets = new IdentityHashMap<Widget2, WidgetConstraints>();

    public WidgetConstraints getConstraint(final Widget2 widget) {
        return widget == null ? null : widgets.get(widget);
    }

    public void setConstraint(final Widget2 widget, final String attribute, final Constraint constraint) {
        WidgetConstraints entry = widgets.get(widget);
        if (entry == null) {
            entry = new WidgetConstraints();
            widgets.put(widget, entry);
        }
        entry.setConstraint(attribute, constraint);
    }

    public void remove(final Widget2 widget) {
        widgets.remove(widget);
    }
}
