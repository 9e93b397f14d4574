package unnamed;

import java.util.IdentityHashMap;

/**
 * Layout of a panel whose children carry a SpringLayoutData: each child is placed at the value
 * of its x (west) and y (south) springs, with the value of its width and height springs (its
 * preferred size where these come to 0 or less). Positions are in the panel's content area, y
 * upward from its bottom edge. A child without data keeps its own geometry (the data made by
 * SpringLayoutData.ofLayout). Other widgets' springs are read through WidgetConstraint, by edge
 * name (North, East, West, South).
 */
public class SpringLayout extends ContentLayout implements ConstraintContainer {
    public static final String TAG = "SpringLayout";

    /**
     * Keyed by identity, so widgets that are equal but distinct keep separate data.
     */
    private final IdentityHashMap<PlacedWidget, SpringLayoutData> layoutData = new IdentityHashMap<PlacedWidget, SpringLayoutData>();

    @Override
    public String getTag() {
        return TAG;
    }

    public void registerLayoutData(final PlacedWidget widget, final SpringLayoutData data) {
        layoutData.put(widget, data);
    }

    /**
     * The widget's data; a widget without any gets one that follows its own geometry.
     */
    public SpringLayoutData getLayoutData(final PlacedWidget widget) {
        SpringLayoutData data = layoutData.get(widget);
        if (data == null) {
            data = SpringLayoutData.ofLayout(this, widget);
            // Stored, so later calls return the same data object and the same springs.
            layoutData.put(widget, data);
        }
        return data;
    }

    @Override
    public WidgetConstraints getConstraint(final PlacedWidget widget) {
        if (widget == null) {
            return null;
        }
        final SpringLayoutData data = getLayoutData(widget);
        return new WidgetConstraints() {
            @Override
            public Constraint getConstraint(final String attribute) {
                final SpringConstraint spring = data.getConstraint(attribute);
                if (spring == null) {
                    return null;
                }
                return new Constraint() {
                    @Override
                    public int getValue() {
                        return spring.getValue();
                    }

                    @Override
                    public void setValue(final int value) {
                        spring.setValue(value);
                    }
                };
            }
        };
    }

    @Override
    public ExtendedDimension getContentMinSize(final ContainerWidget panel) {
        // The minimum equals the preferred size: the content never asks for less than its springs
        // reach.
        return getContentPreferedSize(panel);
    }

    /**
     * Reaches the east and north edges of every child.
     */
    @Override
    public ExtendedDimension getContentPreferedSize(final ContainerWidget panel) {
        int width = 0;
        int height = 0;
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            // Reads the map directly, not through getLayoutData, so measuring never makes data for
            // a child.
            final SpringLayoutData data = layoutData.get(child);
            if (data == null) {
                // A child without data counts at its current place and size.
                width = Math.max(width, child.getX() + child.getWidth());
                height = Math.max(height, child.getY() + child.getHeight());
                continue;
            }
            final ExtendedDimension pref = preferredSizeOf(child);
            final int w = data.getWidth().getValue();
            final int h = data.getHeight().getValue();
            // A width spring of 0 or less falls back to the preferred width, the same rule layout
            // applies. For example, x=10, w=0 and preferred 40 reach 50.
            width = Math.max(width, data.getX().getValue() + (w > 0 ? w : pref.width));
            height = Math.max(height, data.getY().getValue() + (h > 0 ? h : pref.height));
        }
        return new ExtendedDimension(width, height);
    }

    @Override
    public void layout(final ContainerWidget panel) {
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            final SpringLayoutData data = layoutData.get(child);
            // Children without data are neither moved nor sized here.
            if (data == null) {
                continue;
            }
            final ExtendedDimension pref = preferredSizeOf(child);
            final int w = data.getWidth().getValue();
            final int h = data.getHeight().getValue();
            child.setSize(w > 0 ? w : pref.width, h > 0 ? h : pref.height);
            // Springs are in content-area coordinates. The insets turn them into the panel's own,
            // e.g. left inset 4 and x spring 10 give child x 14.
            child.setPosition(leftInset(panel) + data.getX().getValue(), bottomInset(panel) + data.getY().getValue());
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // With all data dropped, later getLayoutData calls rebuild it from each widget's own
        // geometry.
        layoutData.clear();
    }
}
