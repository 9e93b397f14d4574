package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

/**
 * Model for filtering by item category.
 * Maintains state about selected categories and currently visible category.
 */
public class CategoryFilterModel extends BaseDataProvider implements FieldSource {
    /** Field name for categories list. */
    public static final String CATEGORIES_KEY = "categories";
    /** Field name for current category. */
    public static final String CURRENT_CATEGORY_KEY = "currentCategory";
    /** List of data fields exposed to binding. */
    public static final String[] FIELD_NAMES = { "categories", "currentCategory" };
    /** Singleton instance. */
    public static final CategoryFilterModel INSTANCE = new CategoryFilterModel();

    /**
     * Replaced on every initialize(), so any state held by an older context is dropped.
     */
    SelectionModel model;
    final ArrayList<IntKeyed> categories = new ArrayList<IntKeyed>();
    /**
     * Category lookup by id; select and deselect call refresh() on the entry for the item's
     * category id.
     */
    final IntMap<IntKeyed> categoryIndex = new IntMap<IntKeyed>();

    private IntKeyed currentCategory;
    /**
     * Item id to selected count; an entry is removed once its count would reach zero.
     */
    private CompactingBuffer selectionCounts;
    private Comparator<IntKeyed> categoryComparator;

    public CategoryFilterModel() {
        super();
        this.selectionCounts = new CompactingBuffer();
        this.categoryComparator = new IntKeyComparator(this);
    }

    /** Resets the model. */
    public void reset() {
        final BaseContext baseContext = GameContext.getCurrent().getSession().getBaseContext();
        this.initialize(baseContext);
    }

    /**
     * Initializes the model with the given base context.
     * @param baseContext The source of truth.
     */
    public void initialize(final BaseContext baseContext) {
        // Both collections are cleared before the new context binds, so old categories do not
        // survive a reset.
        this.categories.clear();
        this.categoryIndex.clear();
        this.model = baseContext.createContext();
        this.model.bind(this);
        this.selectionCounts.clear();
        // A new listener is added on every initialize call, so repeated resets register more
        // listeners.
        ItemRegistry.instance.addListener(new CategoryListener(this));
        // Categories are sorted before the first one is taken as current; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        Collections.sort(this.categories, this.categoryComparator);
        this.currentCategory = this.categories.get(0);
    }

    @Override
    public String[] getFields() {
        return CategoryFilterModel.FIELD_NAMES;
    }

    @Nullable
    @Override
    public Object getFieldValue(final String fieldName) {
        if (fieldName.equals("categories")) {
            return this.categories;
        }
        if (fieldName.equals("currentCategory")) {
            return this.currentCategory;
        }
        // Unknown field names give null rather than an error.
        return null;
    }

    @Override
    public void handleEvent(int groupId, short eventId) {}

    private void clearAll() {
        this.model.reset();
        this.selectionCounts.clear();
        for (final IntKeyed category : this.categories) {
            category.clearSelection();
        }
    }

    /**
     * Sets the currently active category.
     * @param category The category to activate.
     */
    public void setCurrentCategory(final IntKeyed category) {
        // Same instance: no property change event is fired.
        if (this.currentCategory == category) {
            return;
        }
        this.currentCategory = category;
        PropertyBus.getInstance().firePropertyChange(this, "currentCategory");
    }

    /**
     * Selects an item.
     * @param item The item to select.
     */
    public void selectItem(final CategoryItem item) {
        if (!item.isSelectable()) {
            return;
        }
        // Count and max are both set to one, so an item is held at most once in the model.
        this.model.setCount(item.getId(), (short)1);
        this.model.setMax(item.getId(), (short)1);
        // Adds one to an existing count, or stores one if the item is absent.
        this.selectionCounts.adjustOrPut(item.getId(), (short)1, (short)1);
        item.onSelected();
        this.categoryIndex.get(ItemRegistry.instance.getCategoryId(item.getId())).refresh();
    }

    /**
     * Deselects an item.
     * @param item The item to deselect.
     */
    public void deselectItem(final CategoryItem item) {
        if (!item.isDeselectable()) {
            return;
        }
        final int categoryId = ItemRegistry.instance.getCategoryId(item.getId());
        this.model.setCount(item.getId(), (short)(-1));
        this.model.removeEntry(categoryId);
        // The count is read before the decrement; at one the entry is dropped rather than left at
        // zero.
        final short currentCount = this.selectionCounts.get(item.getId());
        if (currentCount == 1) {
            this.selectionCounts.remove(item.getId());
        }
        else {
            this.selectionCounts.put(item.getId(), (short)(currentCount - 1));
        }
        // onSelected() is called on deselect as well; the item is then refreshed through its
        // category.
        item.onSelected();
        this.categoryIndex.get(categoryId).refresh();
    }

    /**
     * Sends the current selection to the server.
     */
    public void sendSelection() {
        // The message takes the live count buffer, not a snapshot.
        final SelectionMessage message = new SelectionMessage();
        message.setSelections(this.selectionCounts);
        GameContext.getCurrent().getNetworkManager().send(message);
    }

    /** Clears the current selection. */
    public void reload() {
        this.clearAll();
    }

    /**
     * Checks if selection is empty.
     * @return True if empty.
     */
    public boolean isSelectionEmpty() {
        return this.selectionCounts.isEmpty();
    }

    /**
     * Checks if any category has a selection.
     * @return True if has selection.
     */
    public boolean hasSelection() {
        for (final IntKeyed category : this.categories) {
            if (category.getSelectionCount() > 0) {
                return true;
            }
        }
        return false;
    }
}
