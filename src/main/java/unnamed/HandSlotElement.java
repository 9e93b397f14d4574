package unnamed;

import java.util.ArrayList;

/**
 * Cell of a list: it holds one item of the list's content and shows it through a renderer
 * (ListItemRenderer), the first of the list's renderers that accepts the item. The renderer's widgets
 * become the cell's children; the bindings inside them read the item.
 */
public class HandSlotElement extends ContainerWidget {
    public static final String TAG = "RenderableContainer";
    /**
     * Attribute names are matched by String.hashCode, so this string must match the name the
     * markup uses.
     */
    public static final int ITEM_VALUE_HASH = "itemValue".hashCode();

    protected Object itemValue;
    /**
     * -1 marks a cell not yet placed at an index; resetDefaults restores it.
     */
    protected int index = -1;
    protected ListItemRenderer renderer;
    protected final ArrayList<ListItemRenderer> renderers = new ArrayList<ListItemRenderer>();

    /**
     * Always makes a new cell and runs onCheckOut on it before handing it out.
     */
    public static HandSlotElement checkOut() {
        final HandSlotElement cell = new HandSlotElement();
        cell.onCheckOut();
        return cell;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public Object getItemValue() {
        return itemValue;
    }

    /**
     * Puts the item in the cell: the renderer is chosen again (entered when it changes) and the
     * bindings of the cell read the new item.
     */
    public void setItemValue(final Object itemValue) {
        this.itemValue = itemValue;
        ListItemRenderer chosen = null;
        // The first compatible renderer in list order wins, so the order of the renderers is their
        // priority.
        for (final ListItemRenderer candidate : renderers) {
            if (candidate.isRenderableCompatible(this)) {
                chosen = candidate;
                break;
            }
        }
        // The old renderer exits before the new one enters. With no renderer left the children are
        // cleared, so the previous item's widgets are not shown.
        if (chosen != renderer) {
            if (renderer != null) {
                renderer.onExit(this);
            }
            renderer = chosen;
            if (renderer != null) {
                renderer.onEnter(this);
            } else {
                setRenderableChildren(new Widget[0]);
            }
        }
        // Runs even when the renderer stays the same, so the bindings read the new item.
        if (renderer != null) {
            renderer.refresh(this);
        }
        invalidateLayout();
    }

    /**
     * The element map of the cell's content (the rendered widget's), the cell's own when empty.
     */
    public ElementMap getInnerElementMap() {
        // The first child with an element map wins; later children are not looked at.
        for (final PlacedWidget widget : getWidgetChildren()) {
            if (widget.getElementMap() != null) {
                return widget.getElementMap();
            }
        }
        return elementMap;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    public ListItemRenderer getRenderer() {
        return renderer;
    }

    public ArrayList<ListItemRenderer> getRenderers() {
        return renderers;
    }

    /**
     * The entries are copied into the cell's own list, so later changes to the caller's list do
     * not reach it.
     */
    public void setRenderers(final java.util.List<ListItemRenderer> renderers) {
        this.renderers.clear();
        this.renderers.addAll(renderers);
    }

    /**
     * Replaces the widgets the cell shows.
     */
    public void setRenderableChildren(final Widget[] widgets) {
        for (final PlacedWidget old : getWidgetChildren()) {
            removeChild(old);
        }
        for (final Widget widget : widgets) {
            addChild(widget);
        }
        // The sizer is installed only once, the first time widgets arrive and no layout manager is
        // set; later calls keep it.
        if (layoutManager == null && widgets.length != 0) {
            final ContentSizer sizer = new ContentSizer() {
                /** The cell's renderer places its content: it fills the cell. */
                @Override
                public void layoutContent(final ContainerWidget panel) {
                    // The renderer is read at layout time, so layout follows whichever renderer is
                    // current then.
                    if (renderer == null) {
                        super.layoutContent(panel);
                        return;
                    }
                    renderer.layoutChildren(getWidgetChildren().toArray(new Widget[0]), new LayoutContext(getWidth(), getHeight()));
                }
            };
            // a cell is as large as what it shows where its list gives it no size (a column's rows)
            sizer.setAdaptToContentSize(true);
            setLayoutManager(sizer);
        }
        invalidateLayout();
    }

    /**
     * Depth of the cell in the element tree (0 for a root).
     */
    public int getTreeDepth() {
        int depth = 0;
        // Counts the ancestors, e.g. a child of a root gives 1.
        for (UiElement p = parent; p != null; p = p.getParent()) {
            depth++;
        }
        return depth;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        itemValue = null;
        index = -1;
        renderer = null;
        // A reused cell starts with no renderers, so none is chosen until new ones are set.
        renderers.clear();
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == ITEM_VALUE_HASH) {
            setItemValue(value);
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
