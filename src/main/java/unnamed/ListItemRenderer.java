package unnamed;

import java.util.ArrayList;

/**
 * Renderer of a list: the template (its first widget child) the list copies into each cell
 * whose item it accepts. Its ConditionBlock child, when there is one, says which items it accepts.
 * The tasks given to it (item click, over, drop...) are registered on every cell it enters.
 */
public class ListItemRenderer extends UiElement {
    public static final String TAG = "ItemRenderer";

    /**
     * Tasks keep the order they were set in. Nulls never get in, but duplicates do. Every cell the
     * renderer enters gets all of them.
     */
    protected final ArrayList<AbstractMapTask> cellTasks = new ArrayList<AbstractMapTask>();

    @Override
    public String getTag() {
        return TAG;
    }

    public PlacedWidget getTemplate() {
        // The first PlacedWidget child wins; with none, cells get no content.
        for (final UiElement child : children) {
            if (child instanceof PlacedWidget) {
                return (PlacedWidget) child;
            }
        }
        return null;
    }

    public ConditionBlock getCondition() {
        for (final UiElement child : children) {
            if (child instanceof ConditionBlock) {
                return (ConditionBlock) child;
            }
        }
        return null;
    }

    public boolean isRenderableCompatible(final HandSlotElement cell) {
        final ConditionBlock condition = getCondition();
        // Without a ConditionBlock, every item is accepted.
        return condition == null || condition.isValid(cell.getItemValue());
    }

    /**
     * The renderer takes the cell: a copy of the template becomes its content and the tasks are
     * registered on it.
     */
    public void onEnter(final HandSlotElement cell) {
        // Clearing first keeps the previous content from staying in the cell.
        resetChildren(cell);
        final PlacedWidget template = getTemplate();
        if (template != null) {
            // The copy's named elements (a slot its calls pass, "serverReference") are its own:
            // they stand in a map of the cell, which finds the dialog's other names in the
            // template's map.
            final ElementMap cellMap = new ElementMap(template.getElementMap() == null ? null : template.getElementMap().getId());
            cellMap.setParent(template.getElementMap());
            // With a null parent the copy is attached to no element; the cell holds it.
            final UiElement copy = cloneTree(template, null, cellMap);
            cell.setRenderableChildren(new Widget[] {(Widget) copy});
        }
        // Tasks are registered even when there is no template.
        for (final AbstractMapTask task : cellTasks) {
            cell.setEventTask(task);
        }
    }

    /**
     * The renderer leaves the cell: its tasks and content go.
     */
    public void onExit(final HandSlotElement cell) {
        for (final AbstractMapTask task : cellTasks) {
            cell.removeEventListener(task.createNode(), task, false);
        }
        resetChildren(cell);
    }

    public void resetChildren(final HandSlotElement cell) {
        cell.setRenderableChildren(new Widget[0]);
    }

    /**
     * The bindings of the element read its item again.
     */
    public void refresh(final Widget element) {
        // Bindings are read again before invalidate, so the redraw shows the new values.
        FieldBinding.refreshAll(element);
        element.invalidate();
    }

    /**
     * Places the widgets of a cell: each fills the room the context gives.
     */
    public void layoutChildren(final Widget[] widgets, final LayoutContext context) {
        for (final Widget widget : widgets) {
            // Other widgets keep their own size and position.
            if (widget instanceof PlacedWidget) {
                ((PlacedWidget) widget).setSize(context.getWidth(), context.getHeight());
                ((PlacedWidget) widget).setPosition(0, 0);
            }
        }
    }

    protected void addCellTask(final AbstractMapTask task) {
        if (task != null) {
            cellTasks.add(task);
        }
    }

    /**
     * Every setter appends: setting one task twice registers it twice, and no setter replaces
     * another.
     */
    public void setOnItemClick(final AbstractMapTask task) {
        addCellTask(task);
    }

    public void setOnItemDoubleClick(final AbstractMapTask task) {
        addCellTask(task);
    }

    public void setOnItemOver(final AbstractMapTask task) {
        addCellTask(task);
    }

    public void setOnItemOut(final AbstractMapTask task) {
        addCellTask(task);
    }

    public void setOnDrop(final AbstractMapTask task) {
        addCellTask(task);
    }

    public void setOnDropOut(final AbstractMapTask task) {
        addCellTask(task);
    }

    public void setOnDrag(final AbstractMapTask task) {
        addCellTask(task);
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        cellTasks.clear();
    }

    /**
     * A copy (a renderer inside another list's cell) gives its cells the same tasks.
     */
    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // The copied renderer gets the same task objects, added after whatever tasks it already
        // holds.
        if (copy instanceof ListItemRenderer) {
            ((ListItemRenderer) copy).cellTasks.addAll(cellTasks);
        }
    }

    /**
     * Copies an element and its subtree (appearance included), going through the same building
     * steps as the builders: the copy is added to its parent, its attributes are done, then its
     * children, then it is closed.
     */
    public static UiElement cloneTree(final UiElement source, final UiElement parent) {
        return cloneTree(source, parent, null);
    }

    /**
     * Copies the tree as above; with a map, each copy belongs to it and is registered there
     * under its id.
     */
    public static UiElement cloneTree(final UiElement source, final UiElement parent, final ElementMap map) {
        final UiElement copy;
        try {
            // The source class needs a no-argument constructor; setAccessible lets a private one
            // serve.
            final java.lang.reflect.Constructor<? extends UiElement> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + source.getClass().getName(), e);
        }
        copy.onCheckOut();
        source.copyElement(copy);
        if (map != null) {
            copy.setElementMap(map);
            // Elements without an id belong to the map but are not registered in it.
            if (copy.getId() != null) {
                map.register(copy.getId(), copy);
            }
        }
        if (parent != null) {
            parent.addChild(copy);
        }
        copy.onAttributesInitialized();
        // The appearance is copied before the other children.
        if (source instanceof PlacedWidget && ((PlacedWidget) source).appearance != null) {
            cloneTree(((PlacedWidget) source).appearance, copy, map);
        }
        // Walking a copy of the child list keeps the loop from failing if the source's list
        // changes while cloning.
        for (final UiElement child : new ArrayList<UiElement>(source.getChildren())) {
            cloneTree(child, copy, map);
        }
        copy.onChildrenAdded();
        return copy;
    }
}
