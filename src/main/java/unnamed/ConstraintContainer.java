package unnamed;

import java.util.HashMap;

/**
 * The constraints of the widgets of a constraint layout (a SpringLayout), by widget and by
 * attribute name; WidgetConstraint reads another widget's value through it.
 */
public interface ConstraintContainer {
    /**
     * The constraints of one widget, by attribute.
     */
    class WidgetConstraints {
        /**
         * One constraint per attribute; setting an attribute again replaces the one before.
         */
        private final HashMap<String, Constraint> constraints = new HashMap<String, Constraint>();

        public Constraint getConstraint(final String attribute) {
            // Null for an attribute with no constraint set.
            return constraints.get(attribute);
        }

        public void setConstraint(final String attribute, final Constraint constraint) {
            constraints.put(attribute, constraint);
        }
    }

    /**
     * The constraints of the widget, null when the container has none for it.
     */
    WidgetConstraints getConstraint(PlacedWidget widget);
}
