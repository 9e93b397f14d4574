package unnamed;

/**
 * Layout manager of a ContainerWidget: it measures the content (minimum and preferred size, insets left
 * out) and places the panel's child widgets inside the content area. Positions are relative to
 * the panel's origin, y upward from its bottom edge. Subclasses override one of layoutContent,
 * layoutChildren or layout.
 */
public abstract class ContentLayout extends UiElement implements LayoutManager {
    protected boolean adaptToContentSize;

    public abstract ExtendedDimension getContentMinSize(ContainerWidget panel);

    public abstract ExtendedDimension getContentPreferedSize(ContainerWidget panel);

    /**
     * These three methods form a chain. Overriding one replaces every step below it, so a subclass
     * that overrides layoutContent never reaches layout.
     */
    public void layoutContent(final ContainerWidget panel) {
        layoutChildren(panel);
    }

    public void layoutChildren(final ContainerWidget panel) {
        layout(panel);
    }

    /**
     * Places the children; the base rule gives each child its preferred size at the content's
     * north-west corner.
     */
    public void layout(final ContainerWidget panel) {
        // y grows upward, so a child's bottom goes at bottomInset + contentHeight - prefHeight to
        // put its top at the content's top edge. With inset 4, height 100 and pref 30, y is 74.
        // Every child lands at the same corner, overlapping the others.
        final int height = contentHeight(panel);
        for (final PlacedWidget child : panel.getWidgetChildren()) {
            final ExtendedDimension pref = preferredSizeOf(child);
            child.setSize(pref.width, pref.height);
            child.setPosition(leftInset(panel), bottomInset(panel) + height - pref.height);
        }
    }

    public boolean isAdaptToContentSize() {
        return adaptToContentSize;
    }

    /**
     * When set, the panel's preferred size follows its content instead of its own size.
     */
    public void setAdaptToContentSize(final boolean adaptToContentSize) {
        this.adaptToContentSize = adaptToContentSize;
        // The parent's layout goes stale when this flag changes, because the flag alters its
        // preferred size.
        if (parent instanceof ContainerWidget) {
            ((ContainerWidget) parent).invalidateLayout();
        }
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        // The layout attaches itself to its parent only after its attributes are set, and only
        // when the parent is a ContainerWidget.
        if (parent instanceof ContainerWidget) {
            ((ContainerWidget) parent).setLayoutManager(this);
        }
    }

    /**
     * A widget a builder adds to the layout (the main menu's buttons to its column) goes to the
     * panel the layout lays out.
     */
    @Override
    public void addChild(final UiElement child) {
        // Only widgets are moved to the panel. Other elements, or any child when there is no
        // container parent, stay under the layout.
        if (child instanceof PlacedWidget && parent instanceof ContainerWidget) {
            ((ContainerWidget) parent).addChild(child);
        } else {
            super.addChild(child);
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // After a reset, the panel's preferred size no longer follows its content.
        adaptToContentSize = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // The flag is copied only when the copy is a ContentLayout as well.
        if (copy instanceof ContentLayout) {
            ((ContentLayout) copy).adaptToContentSize = adaptToContentSize;
        }
    }

    // ---- measures shared by the layouts -------------------------------------------------------

    public static ExtendedDimension preferredSizeOf(final PlacedWidget widget) {
        // A container's preferred size comes from its own measuring, which includes its layout.
        // Other widgets report a fixed preferred size.
        if (widget instanceof ContainerWidget) {
            return ((ContainerWidget) widget).getPreferredSize();
        }
        return new ExtendedDimension(widget.getPrefSize().width, widget.getPrefSize().height);
    }

    public static ExtendedDimension minSizeOf(final PlacedWidget widget) {
        if (widget instanceof ContainerWidget) {
            return ((ContainerWidget) widget).getMinSize();
        }
        return new ExtendedDimension(widget.getContentMinSize());
    }

    public static boolean isExpandable(final PlacedWidget widget) {
        // Only containers can be expandable; any other widget answers false.
        return widget instanceof ContainerWidget && ((ContainerWidget) widget).isExpandable();
    }

    public static boolean isShown(final PlacedWidget widget) {
        return widget.isVisible();
    }

    public static int contentWidth(final ContainerWidget panel) {
        return panel.getAppearance().getContentWidth();
    }

    public static int contentHeight(final ContainerWidget panel) {
        return panel.getAppearance().getContentHeight();
    }

    public static int leftInset(final ContainerWidget panel) {
        return panel.getAppearance().getLeftInset();
    }

    public static int bottomInset(final ContainerWidget panel) {
        return panel.getAppearance().getBottomInset();
    }
}
