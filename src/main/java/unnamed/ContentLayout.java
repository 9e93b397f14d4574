package unnamed;

/**
 * Layout manager of a Panel2: it measures the content (minimum and preferred size, insets left
 * out) and places the panel's child widgets inside the content area. Positions are relative to
 * the panel's origin, y upward from its bottom edge. Subclasses override one of layoutContent,
 * layoutChildren or layout.
 */
public abstract class ContentLayout extends UiElement implements LayoutManager {
    protected boolean adaptToContentSize;

    public abstract ExtendedDimension getContentMinSize(Panel2 panel);

    public abstract ExtendedDimension getContentPreferedSize(Panel2 panel);

    public void layoutContent(final Panel2 panel) {
        layoutChildren(panel);
    }

    public void layoutChildren(final Panel2 panel) {
        layout(panel);
    }

    /**
     * Places the children; the base rule gives each child its preferred size at the content's
     * north-west corner.
     */
    public void layout(final Panel2 panel) {
        final int height = contentHeight(panel);
        for (final Widget2 child : panel.getWidgetChildren()) {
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
        if (parent instanceof Panel2) {
            ((Panel2) parent).invalidateLayout();
        }
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        if (parent instanceof Panel2) {
            ((Panel2) parent).setLayoutManager(this);
        }
    }

    /**
     * A widget a builder adds to the layout (the main menu's buttons to its column) goes to the
     * panel the layout lays out.
     */
    @Override
    public void addChild(final UiElement child) {
        if (child instanceof Widget2 && parent instanceof Panel2) {
            ((Panel2) parent).addChild(child);
        } else {
            super.addChild(child);
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        adaptToContentSize = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof ContentLayout) {
            ((ContentLayout) copy).adaptToContentSize = adaptToContentSize;
        }
    }

    // ---- measures shared by the layouts -------------------------------------------------------

    public static ExtendedDimension preferredSizeOf(final Widget2 widget) {
        if (widget instanceof Panel2) {
            return ((Panel2) widget).getPreferredSize();
        }
        return new ExtendedDimension(widget.getPrefSize().width, widget.getPrefSize().height);
    }

    public static ExtendedDimension minSizeOf(final Widget2 widget) {
        if (widget instanceof Panel2) {
            return ((Panel2) widget).getMinSize();
        }
        return new ExtendedDimension(widget.getContentMinSize());
    }

    public static boolean isExpandable(final Widget2 widget) {
        return widget instanceof Panel2 && ((Panel2) widget).isExpandable();
    }

    public static boolean isShown(final Widget2 widget) {
        return widget.isVisible();
    }

    public static int contentWidth(final Panel2 panel) {
        return panel.getAppearance().getContentWidth();
    }

    public static int contentHeight(final Panel2 panel) {
        return panel.getAppearance().getContentHeight();
    }

    public static int leftInset(final Panel2 panel) {
        return panel.getAppearance().getLeftInset();
    }

    public static int bottomInset(final Panel2 panel) {
        return panel.getAppearance().getBottomInset();
    }
}
