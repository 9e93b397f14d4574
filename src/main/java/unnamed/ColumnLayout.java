package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List widget: its content (bound through the "content" attribute: a collection, an array or a bag inventory)
 * is shown as one cell (HandSlotElement) per item, in a line (horizontal or not), each cell
 * rendered by the first of the list's renderers (ListItemRenderer children) that accepts its item.
 * A click on a cell selects it while the list is active; clicking the selected cell again
 * clears the selection when allowDeselect is set.
 */
public class ColumnLayout extends ContainerWidget {
    public static final String TAG = "List";
    /**
     * Attributes are matched by the hash of their name; setPropertyAttribute compares against
     * these two.
     */
    public static final int CONTENT_HASH = "content".hashCode();
    public static final int SELECTED_VALUE_HASH = "selectedValue".hashCode();

    protected boolean horizontal;
    protected boolean innerExpandable;
    protected boolean innerNonBlocking;
    protected boolean selectionable = true;
    protected boolean selectionTogglable;
    protected int clickSoundId = -1;
    protected final ArrayList<Object> content = new ArrayList<Object>();
    protected final ArrayList<HandSlotElement> cells = new ArrayList<HandSlotElement>();
    /**
     * Kept equal to selectionable by its setter and resetDefaults; copyTo copies both.
     */
    boolean active = true;
    /**
     * Kept equal to selectionTogglable the same way.
     */
    boolean allowDeselect;
    /**
     * Null when nothing is selected; rebuildCells clears it when its cell is removed.
     */
    HandSlotElement selected;

    /**
     * Sent to the list's listeners when its selection changes: the list is the source, the
     * value is the selected item (null when none).
     */
    public static class SelectionEvent extends ActionEvent {
        private final Object value;

        public SelectionEvent(final Widget list, final Object value) {
            this.value = value;
            setSource(list);
            setType(DragType.LIST_SELECTION_CHANGED);
        }

        public Object getValue() {
            return value;
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(final boolean horizontal) {
        this.horizontal = horizontal;
        invalidateLayout();
    }

    public boolean isInnerExpandable() {
        return innerExpandable;
    }

    /**
     * Whether the cells stretch to the list's width (or height, for a horizontal list).
     */
    public void setInnerExpandable(final boolean innerExpandable) {
        this.innerExpandable = innerExpandable;
        // Only cells that exist now; rebuildCells gives new cells the flag.
        for (final HandSlotElement cell : cells) {
            cell.setExpandable(innerExpandable);
        }
    }

    public boolean isInnerNonBlocking() {
        return innerNonBlocking;
    }

    public void setInnerNonBlocking(final boolean innerNonBlocking) {
        this.innerNonBlocking = innerNonBlocking;
        for (final HandSlotElement cell : cells) {
            cell.setNonBlocking(innerNonBlocking);
        }
    }

    public boolean isSelectionable() {
        return selectionable;
    }

    public void setSelectionable(final boolean selectionable) {
        this.selectionable = selectionable;
        this.active = selectionable;
    }

    public boolean isSelectionTogglable() {
        return selectionTogglable;
    }

    public void setSelectionTogglable(final boolean selectionTogglable) {
        this.selectionTogglable = selectionTogglable;
        this.allowDeselect = selectionTogglable;
    }

    public int getClickSoundId() {
        return clickSoundId;
    }

    public void setClickSoundId(final int clickSoundId) {
        this.clickSoundId = clickSoundId;
    }

    // ---- content ------------------------------------------------------------------------------

    public List<Object> getContent() {
        return content;
    }

    /**
     * Shows the items of the value (a collection, an array, or one item; null empties the list).
     */
    public void setContent(final Object value) {
        // Replaces, never appends; a null value leaves the list empty and disposes every cell.
        content.clear();
        if (value instanceof Collection) {
            content.addAll((Collection<?>) value);
        } else if (value instanceof Object[]) {
            for (final Object item : (Object[]) value) {
                content.add(item);
            }
        } else if (value instanceof BagInventory) {
            // a character's bags seen as one inventory: the items its bags hold
            ((BagInventory) value).hasBag(new Acceptor<GroupRepository>() {
                @Override
                public boolean accept(final GroupRepository bag) {
                    return bag.accepts(new Acceptor<Item9>() {
                        @Override
                        public boolean accept(final Item9 item) {
                            return content.add(item);
                        }
                    });
                }
            });
        } else if (value != null) {
            // Any other value is one item, e.g. a single String gives one cell.
            content.add(value);
        }
        rebuildCells();
    }

    public ArrayList<ListItemRenderer> getRenderers() {
        // A new list each call, in child order, which sets which renderer is tried first.
        final ArrayList<ListItemRenderer> renderers = new ArrayList<ListItemRenderer>();
        for (final UiElement child : children) {
            if (child instanceof ListItemRenderer) {
                renderers.add((ListItemRenderer) child);
            }
        }
        return renderers;
    }

    public ArrayList<HandSlotElement> getCells() {
        return cells;
    }

    public HandSlotElement getCell(final int index) {
        // Out of range, e.g. -1 or cells.size(), gives null instead of throwing.
        return index >= 0 && index < cells.size() ? cells.get(index) : null;
    }

    /**
     * Makes one cell a content item, reusing the cells there are.
     */
    protected void rebuildCells() {
        final ArrayList<ListItemRenderer> renderers = getRenderers();
        // Trims from the end, so kept cells keep their indexes; a removed selected cell clears the
        // selection without an event.
        while (cells.size() > content.size()) {
            final HandSlotElement cell = cells.remove(cells.size() - 1);
            if (cell == selected) {
                selected = null;
            }
            cell.dispose();
        }
        while (cells.size() < content.size()) {
            // New cells get the list's current flags, since the setters only reach cells that
            // already exist.
            final HandSlotElement cell = HandSlotElement.checkOut();
            cell.setElementMap(elementMap);
            cell.setExpandable(innerExpandable);
            cell.setNonBlocking(innerNonBlocking);
            addChild(cell);
            cell.onAttributesInitialized();
            cell.addEventListener(DragType.MOUSE_CLICKED, new TargetSelectListener(this), false);
            cell.onChildrenAdded();
            cells.add(cell);
        }
        // Every cell is rebound, so a kept cell shows the item now at its index; a kept selected
        // cell stays selected even if its item changed.
        for (int i = 0; i < cells.size(); i++) {
            final HandSlotElement cell = cells.get(i);
            cell.setIndex(i);
            cell.setRenderers(renderers);
            cell.setItemValue(content.get(i));
        }
        invalidateLayout();
    }

    // ---- selection ----------------------------------------------------------------------------

    public HandSlotElement getSelected() {
        return selected;
    }

    public Object getSelectedValue() {
        return selected == null ? null : selected.getItemValue();
    }

    /**
     * Selects the cell (null clears the selection); a change is sent to the list's listeners.
     */
    public void updateSelection(final HandSlotElement cell) {
        // Same cell: no event, so reselecting the current value is silent.
        if (cell == selected) {
            return;
        }
        if (selected != null) {
            selected.getAppearance().setState(Appearance.DEFAULT_STATE);
        }
        selected = cell;
        if (selected != null) {
            selected.getAppearance().setState("selected");
        }
        final SelectionEvent event = new SelectionEvent(this, getSelectedValue());
        dispatchEvent(event);
    }

    public void setSelectedValue(final Object value) {
        for (final HandSlotElement cell : cells) {
            // Matches by equals, null matching a null item; with duplicates the first cell wins.
            if (value == null ? cell.getItemValue() == null : value.equals(cell.getItemValue())) {
                updateSelection(cell);
                return;
            }
        }
        // No match clears the selection, which sends an event only if something was selected.
        updateSelection(null);
    }

    /**
     * Once its children are all added, cells made before their renderers (the content bound
     * first, as in the options' key and region lists) take them.
     */
    @Override
    public void onChildrenAdded() {
        super.onChildrenAdded();
        // With no cells there is nothing to rebind.
        if (!cells.isEmpty()) {
            rebuildCells();
        }
    }

    // ---- layout -------------------------------------------------------------------------------

    @Override
    public void addChild(final UiElement child) {
        super.addChild(child);
        // The first child installs the line; validate later updates its direction but not its
        // alignment.
        if (layoutManager == null) {
            final LinearLayout line = new LinearLayout();
            line.setHorizontal(horizontal);
            line.setAlign(horizontal ? CompassAnchor.WEST : CompassAnchor.NORTH);
            setLayoutManager(line);
        }
    }

    @Override
    public void validate() {
        // setHorizontal only invalidates, so the direction is pushed to the line here.
        if (layoutManager instanceof LinearLayout) {
            ((LinearLayout) layoutManager).setHorizontal(horizontal);
        }
        super.validate();
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        horizontal = false;
        innerExpandable = false;
        innerNonBlocking = false;
        selectionable = true;
        selectionTogglable = false;
        clickSoundId = -1;
        content.clear();
        cells.clear();
        active = true;
        allowDeselect = false;
        selected = null;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Only settings are copied; content, cells and selection are not.
        if (copy instanceof ColumnLayout) {
            final ColumnLayout l = (ColumnLayout) copy;
            l.horizontal = horizontal;
            l.innerExpandable = innerExpandable;
            l.innerNonBlocking = innerNonBlocking;
            l.selectionable = selectionable;
            l.selectionTogglable = selectionTogglable;
            l.clickSoundId = clickSoundId;
            l.active = active;
            l.allowDeselect = allowDeselect;
        }
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == CONTENT_HASH) {
            setContent(value);
        } else if (hash == SELECTED_VALUE_HASH) {
            // selectedValue matches only existing cells, so it takes effect only if content was
            // set first.
            setSelectedValue(value);
        } else {
            return super.setPropertyAttribute(hash, value);
        }
        return true;
    }
}
