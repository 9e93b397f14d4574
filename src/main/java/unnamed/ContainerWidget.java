package unnamed;

import java.util.ArrayList;

/**
 * Container widget of the windows: it holds child widgets, lays them out through its layout
 * manager (a ContentLayout child), takes its look from a named style and registers the event
 * tasks (ClickAction, PopupDisplayAction, ...) given to it as listeners of their event kind.
 * The other widgets of the windows (labels, buttons, icons, lists) are containers too.
 */
public class ContainerWidget extends LayeredWidget {
    public static final String TAG = "Container";
    /**
     * Attributes are matched by the hash of their name. String.hashCode is fixed by the language,
     * so these values are the same on every run and match the hashes the parser passes in.
     */
    public static final int STYLE_HASH = "style".hashCode();
    public static final int EXPANDABLE_HASH = "expandable".hashCode();
    public static final int NON_BLOCKING_HASH = "nonBlocking".hashCode();

    protected String style;
    protected boolean expandable;
    protected boolean nonBlocking;
    protected boolean needsScissor;
    protected boolean pack;
    protected String themeElementName;
    protected String themeElementParentType;
    protected ContentLayout layoutManager;
    /** The static layout of a panel that names no layout (getDefaultLayout), made on first use. */
    private ContentSizer staticLayout;
    /**
     * False means the next validate lays the content out again. setSize and invalidateLayout clear
     * it; only validate sets it.
     */
    protected boolean layoutValid;
    protected boolean initialized;
    protected String netEnabledId;
    /**
     * True until set otherwise. isEnabledFull checks it before walking the containers.
     */
    protected boolean netEnabled = true;
    /**
     * Width and height of -1, with percentages of -1, mean no size is set on either axis, so
     * getPreferredSize falls back to the content's size. resetDefaults restores these values.
     */
    protected final ExtendedDimension preferredSize = new ExtendedDimension(-1, -1);

    public static ContainerWidget checkOut() {
        final ContainerWidget panel = new ContainerWidget();
        panel.onCheckOut();
        return panel;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * A container's appearance aligns what it draws (its background, its text for the widgets
     * that have one).
     */
    @Override
    protected Appearance createAppearance() {
        return new AlignableAppearance();
    }

    // ---- look ---------------------------------------------------------------------------------

    public String getStyle() {
        return style;
    }

    /**
     * Names the style of the theme the widget takes its appearance from; the appearance is
     * looked up again when the style changes.
     */
    public void setStyle(final String style) {
        // A null-safe comparison. Setting the same style again, null included, returns before the
        // meshes are reset.
        if (style == null ? this.style == null : style.equals(this.style)) {
            return;
        }
        // The theme's skin is applied in onAttributesInitialized; here the style is stored and the
        // meshes are reset.
        this.style = style;
        setNeedsToResetMeshes();
    }

    /**
     * Once its attributes are set, the widget takes its appearance from the skin of its style in
     * the current theme, when a theme is applied and has a skin for it.
     */
    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        final TextureLoader theme = TextureLoader.getCurrent();
        // With no current theme or no style set, the widget keeps the appearance it already has.
        if (theme != null && style != null) {
            theme.applyStyle(this, style);
        }
    }

    public String getThemeElementName() {
        return themeElementName;
    }

    public void setThemeElementName(final String themeElementName) {
        this.themeElementName = themeElementName;
    }

    public String getThemeElementParentType() {
        return themeElementParentType;
    }

    public void setThemeElementParentType(final String themeElementParentType) {
        this.themeElementParentType = themeElementParentType;
    }

    // ---- flags --------------------------------------------------------------------------------

    public boolean isExpandable() {
        return expandable;
    }

    /**
     * An expandable widget takes the room its parent's layout has left; a fixed one keeps its
     * preferred size.
     */
    public void setExpandable(final boolean expandable) {
        this.expandable = expandable;
        // The parent's layout reads this flag, so the chain of containers is marked for a new
        // layout.
        invalidateLayout();
    }

    public boolean isNonBlocking() {
        return nonBlocking;
    }

    /**
     * A non-blocking widget lets the mouse through to what lies under it.
     */
    public void setNonBlocking(final boolean nonBlocking) {
        this.nonBlocking = nonBlocking;
    }

    public boolean isNeedsScissor() {
        return needsScissor;
    }

    public void setNeedsScissor(final boolean needsScissor) {
        this.needsScissor = needsScissor;
    }

    public boolean isPack() {
        return pack;
    }

    /**
     * A packed container is resized to its preferred size each time it is laid out.
     */
    public void setPack(final boolean pack) {
        this.pack = pack;
        invalidateLayout();
    }

    // ---- children -----------------------------------------------------------------------------

    @Override
    public void addChild(final UiElement child) {
        super.addChild(child);
        // A later ContentLayout child replaces the earlier one as layout manager. The earlier one
        // stays among the children.
        if (child instanceof ContentLayout) {
            setLayoutManager((ContentLayout) child);
        } else if (child instanceof Positioner) {
            // a Positioner is the panel's layout data once added (the root's content container's
            // is never initialized)
            setLayoutData(child);
        }
        invalidateLayout();
    }

    public void attachWidget(final Widget widget) {
        addChild(widget);
    }

    /**
     * Adds the widget at the given place among the children (clamped to the list).
     */
    public void insertChild(final PlacedWidget widget, final int index) {
        // addChild appends the widget and makes its layout checks; the widget is then moved to its
        // place. After the removal the index is clamped to 0..size: with 4 other children, -2 puts
        // it first and 9 puts it last, at 4.
        addChild(widget);
        children.remove(widget);
        children.add(Math.max(0, Math.min(index, children.size())), widget);
        invalidateLayout();
    }

    @Override
    public boolean removeChild(final UiElement child) {
        final boolean removed = super.removeChild(child);
        // Only dropping the current layout manager clears it. The panel then falls back to
        // getDefaultLayout.
        if (removed && child == layoutManager) {
            layoutManager = null;
        }
        if (removed) {
            invalidateLayout();
        }
        return removed;
    }

    /**
     * The children that are widgets, in their order.
     */
    public ArrayList<PlacedWidget> getWidgetChildren() {
        final ArrayList<PlacedWidget> widgets = new ArrayList<PlacedWidget>();
        for (final UiElement child : children) {
            if (child instanceof PlacedWidget) {
                widgets.add((PlacedWidget) child);
            }
        }
        return widgets;
    }

    /**
     * Gives the pointer event to the topmost visible child widget under it, then takes it here
     * (as its target) when none took it (a non-blocking container lets it through). A window's
     * resize handles lie under its other children: they get the pointer where none of those takes it.
     */
    public void handleEvent(final PointerEvent event) {
        // Two passes over the children, from the last (topmost) down. With 3 children, i = 5, 4, 3
        // visits children 2, 1, 0 for non-resize widgets, then i = 2, 1, 0 visits them again for
        // ResizePoints. With no children the loop starts at -1 and never takes the modulo of 0.
        // The loop stops as soon as a child consumes the event.
        for (int i = 2 * children.size() - 1; i >= 0 && !event.isConsumed(); i--) {
            final UiElement child = children.get(i % children.size());
            // Both instanceof and < bind tighter than ==. The test is therefore (is ResizePoint)
            // == (second pass): the first pass takes only other containers, the second takes only
            // ResizePoints.
            if (child instanceof ContainerWidget && child instanceof ResizePoint == i < children.size()) {
                final ContainerWidget panel = (ContainerWidget) child;
                final int localX = event.getX() - panel.getDisplayX();
                final int localY = event.getY() - panel.getDisplayY();
                // Hidden children are skipped. The bounds are half-open: a point at x == width is
                // outside the child.
                if (panel.isVisible() && localX >= 0 && localY >= 0 && localX < panel.getWidth() && localY < panel.getHeight()) {
                    panel.handleEvent(event);
                }
            }
        }
        // A parentless container (the root) never takes the event as target, so it stays
        // unconsumed.
        if (!event.isConsumed() && !nonBlocking && getParent() != null) {
            event.setTarget(this);
            event.consume();
        }
    }

    // ---- layout -------------------------------------------------------------------------------

    public ContentLayout getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(final ContentLayout layoutManager) {
        this.layoutManager = layoutManager;
        invalidateLayout();
    }

    public void invalidateLayout() {
        // A child is marked first. Walking up stops at the first container that is already
        // invalid, so repeated calls do not climb the whole chain. Ancestors above that one are
        // left as they are.
        layoutValid = false;
        final PlacedWidget container = getContainer();
        if (container instanceof ContainerWidget && ((ContainerWidget) container).layoutValid) {
            ((ContainerWidget) container).invalidateLayout();
        }
    }

    /**
     * A child's smallest size changed: the panel lays out again.
     */
    @Override
    public void invalidateMinSize() {
        invalidateLayout();
    }

    public boolean isLayoutValid() {
        return layoutValid;
    }

    @Override
    public void setPrefSize(final java.awt.Dimension d) {
        // A plain Dimension is wrapped so the overload below has width and height to copy.
        setPrefSize(d instanceof ExtendedDimension ? (ExtendedDimension) d : new ExtendedDimension(d.width, d.height));
    }

    public void setPrefSize(final ExtendedDimension d) {
        preferredSize.setSize(d.width, d.height);
        preferredSize.setPreferred(d.getPrefWidth(), d.getPrefHeight());
        // prefSize is kept in step, though getPrefSize here answers the computed preferred size
        // rather than this field.
        prefSize.setSize(d.width, d.height);
        invalidateLayout();
    }

    /**
     * Horizontal room the appearance's margin, border and padding take.
     */
    public int getInsetsWidth() {
        final Appearance a = getAppearance();
        return a.getLeftInset() + a.getRightInset();
    }

    public int getInsetsHeight() {
        final Appearance a = getAppearance();
        return a.getTopInset() + a.getBottomInset();
    }

    /**
     * Smallest size: that of the content as the layout manager measures it, plus the insets.
     */
    public ExtendedDimension getMinSize() {
        // without a layout, the content is what the widget draws itself (a text): it can't shrink
        final ExtendedDimension content = layoutManager == null ? getContentPreferredSize() : layoutManager.getContentMinSize(this);
        // Example: a 50x20 content with left and right insets of 4 and top and bottom insets of 2
        // gives 58x24.
        return new ExtendedDimension(content.width + getInsetsWidth(), content.height + getInsetsHeight());
    }

    /**
     * Preferred size: a size set on the widget along each axis where it is above 0 (a float
     * size being a percentage of the parent's; 0, as in the builders' ExtendedDimension(0, 100),
     * leaves that axis to the contents), else the content's preferred size plus the insets;
     * never less than the smallest size.
     */
    public ExtendedDimension getPreferredSize() {
        final ExtendedDimension content = getContentPreferredSize();
        final PlacedWidget container = getContainer();
        int width = content.width + getInsetsWidth();
        int height = content.height + getInsetsHeight();
        // The percentage is taken from the container's current size. With a container 400 wide and
        // a percentage of 25, the width is round(400 * 25 / 100) = 100. Without a container, the
        // fixed width or the content's width is used instead.
        if (preferredSize.getPrefWidth() > 0.0F && container != null) {
            width = Math.round(container.getWidth() * preferredSize.getPrefWidth() / 100.0F);
        } else if (preferredSize.width > 0) {
            width = preferredSize.width;
        }
        if (preferredSize.getPrefHeight() > 0.0F && container != null) {
            height = Math.round(container.getHeight() * preferredSize.getPrefHeight() / 100.0F);
        } else if (preferredSize.height > 0) {
            height = preferredSize.height;
        }
        final ExtendedDimension min = getMinSize();
        // A set size below the smallest size is raised to it, so a fixed 10 with a minimum of 58
        // answers 58.
        return new ExtendedDimension(Math.max(width, min.width), Math.max(height, min.height));
    }

    /**
     * Preferred size of the content alone; widgets drawing their own content (text, image)
     * measure it here.
     */
    protected ExtendedDimension getContentPreferredSize() {
        final ContentLayout layout = getLayout();
        // Answers 0x0 only when getDefaultLayout returns null, that is, in a subclass that places
        // its children itself.
        return layout == null ? new ExtendedDimension(0, 0) : layout.getContentPreferedSize(this);
    }

    private ContentLayout getLayout() {
        return layoutManager != null ? layoutManager : getDefaultLayout();
    }

    /**
     * The layout of a panel that names none: the static layout (each child at its preferred size
     * where its layout data puts it, the centre by default; the panel as large as its children).
     * Null for a panel that places its children itself.
     */
    protected ContentLayout getDefaultLayout() {
        // Made once per widget and reused afterwards. resetDefaults does not clear it.
        if (staticLayout == null) {
            staticLayout = ContentSizer.checkOut();
            staticLayout.setAdaptToContentSize(true);
        }
        return staticLayout;
    }

    @Override
    public ExtendedDimension getPrefSize() {
        return getPreferredSize();
    }

    public String getNetEnabledId() {
        return netEnabledId;
    }

    /**
     * Names the feature the server turns on and off that the widget's use depends on.
     */
    public void setNetEnabledId(final String netEnabledId) {
        this.netEnabledId = netEnabledId;
    }

    public boolean isNetEnabled() {
        return netEnabled;
    }

    public void setNetEnabled(final boolean netEnabled) {
        this.netEnabled = netEnabled;
    }

    /**
     * Whether a point, relative to the widget's origin, falls on the widget's shape.
     */
    public boolean containsPoint(final int x, final int y) {
        return getAppearance().containsPoint(x, y);
    }

    /**
     * Whether the user may use the widget: it and all its containers are enabled, and so is its
     * network feature.
     */
    public boolean isEnabledFull() {
        // netEnabled is checked on the widget itself only, not on its containers.
        if (!isEnabled() || !netEnabled) {
            return false;
        }
        // Every ancestor up to the root is checked. Ancestors that are not Widgets are passed
        // over.
        for (UiElement p = parent; p != null; p = p.getParent()) {
            if (p instanceof Widget && !((Widget) p).isEnabled()) {
                return false;
            }
        }
        return true;
    }

    public void setSizeToPrefSize() {
        final ExtendedDimension pref = getPreferredSize();
        setSize(pref.width, pref.height);
    }

    @Override
    public void setSize(final int width, final int height) {
        // Only a real change of size marks the layout invalid. The mark is not passed to the
        // parent.
        if (width != size.width || height != size.height) {
            layoutValid = false;
        }
        super.setSize(width, height);
    }

    /**
     * Lays out the content when it changed, then the children that are containers.
     */
    public void validate() {
        // Packing comes first, so the layout below works in the packed size. It goes through
        // super.setSize, so a size change from packing alone does not clear layoutValid.
        if (pack) {
            final ExtendedDimension pref = getPreferredSize();
            super.setSize(pref.width, pref.height);
        }
        if (!layoutValid) {
            final ContentLayout layout = getLayout();
            if (layout != null) {
                layout.layoutContent(this);
            }
            // The decorators are laid out only with the content, after it.
            getAppearance().layoutDecorators();
            layoutValid = true;
        }
        // The containers among the children are validated even when this one was valid, so each
        // call walks the whole subtree.
        for (final UiElement child : children) {
            if (child instanceof ContainerWidget) {
                ((ContainerWidget) child).validate();
            }
        }
    }

    public void layoutChildren() {
        // Forces this panel's layout to run again, whatever its state. Its children lay out again
        // only if they are themselves invalid.
        layoutValid = false;
        validate();
    }

    // ---- events -------------------------------------------------------------------------------

    /**
     * Registers the task as a listener of the event kind it answers.
     */
    protected void setEventTask(final AbstractMapTask task) {
        // A null task is ignored.
        if (task != null) {
            // The task's own node chooses the event kind. The setter it came through does not.
            addEventListener(task.createNode(), task, false);
        }
    }

    /**
     * Every setOn* method below does the same, so the method name has no effect on which event the
     * task listens to.
     */
    public void setOnClick(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnDoubleClick(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMousePress(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMouseRelease(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMouseEnter(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMouseExit(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnPopupDisplay(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnPopupHide(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnKeyPress(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnKeyType(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnDrag(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnDragOver(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnDragOut(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMouseDragOut(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMouseDragIn(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMouseDrag(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMouseMove(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMouseWheel(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnDrop(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnDropOut(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnFocusChange(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnSelectionChange(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnItemClick(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnItemDoubleClick(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnItemOver(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnItemOut(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnListSelectionChange(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnSliderMove(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMapMove(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMapClick(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnMapDoubleClick(final AbstractMapTask task) {
        setEventTask(task);
    }

    public void setOnStick(final AbstractMapTask task) {
        setEventTask(task);
    }

    // ---- state --------------------------------------------------------------------------------

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        style = null;
        // By default a widget takes room its parent's layout has left.
        expandable = true;
        // a plain container lets the pointer through unless marked blocking; the widgets built on it take it
        nonBlocking = getClass() == ContainerWidget.class || getClass() == Panel.class;
        needsScissor = false;
        pack = false;
        themeElementName = null;
        themeElementParentType = null;
        layoutManager = null;
        layoutValid = false;
        netEnabledId = null;
        netEnabled = true;
        // Back to "no size set" on both axes; see the field.
        preferredSize.setSize(-1, -1);
        preferredSize.setPreferred(-1.0F, -1.0F);
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        if (copy instanceof ContainerWidget) {
            final ContainerWidget p = (ContainerWidget) copy;
            // Goes through the setter, so the copy's meshes are reset when the style differs. The
            // layout manager, layout state and netEnabled are not copied: the copy keeps its own.
            p.setStyle(style);
            p.expandable = expandable;
            p.nonBlocking = nonBlocking;
            p.needsScissor = needsScissor;
            p.pack = pack;
            p.themeElementName = themeElementName;
            p.themeElementParentType = themeElementParentType;
            p.netEnabledId = netEnabledId;
            p.preferredSize.setSize(preferredSize.width, preferredSize.height);
            p.preferredSize.setPreferred(preferredSize.getPrefWidth(), preferredSize.getPrefHeight());
        }
    }

    @Override
    public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
        if (hash == STYLE_HASH) {
            setStyle(value);
        } else if (hash == EXPANDABLE_HASH) {
            // Surrounding spaces are trimmed. Any value other than "true", in any case, gives
            // false.
            setExpandable(Boolean.parseBoolean(value.trim()));
        } else if (hash == NON_BLOCKING_HASH) {
            setNonBlocking(Boolean.parseBoolean(value.trim()));
        } else {
            // Answers false for a name this class and its parents do not know.
            return super.setXMLAttribute(hash, value, parser);
        }
        return true;
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == STYLE_HASH) {
            // A null value clears the style. Other values are turned into text.
            setStyle(value == null ? null : String.valueOf(value));
        } else if (hash == EXPANDABLE_HASH) {
            // A null or non-boolean value is read from its text, so null (the text "null") gives
            // false.
            setExpandable(value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value)));
        } else if (hash == NON_BLOCKING_HASH) {
            setNonBlocking(value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value)));
        } else {
            return super.setPropertyAttribute(hash, value);
        }
        return true;
    }
}
