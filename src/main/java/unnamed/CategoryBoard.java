/*
 * Data provider for a build screen: it groups the enabled world definitions into building,
 * building-decoration, dungeon and patch categories, keeps a quotation list of chosen entries, and
 * exposes both, plus point totals read from a FighterStatsTracker, through named fields. The
 * constructor fills the categories once; addItem, removeItem and clearItems maintain the quotation
 * and the dirty flag, while PropertyBus events tell listeners which fields to re-read through
 * getFieldValue. The selected category is a byte id matched against ActionTarget ids.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * A collection of selectable {@link ItemGroupFields} categories and the quotation of items picked from them.
 */
public class CategoryBoard extends BaseDataProvider implements EffectChangeListener {
    private static final Logger LOG = Logger.getLogger(CategoryBoard.class);

    public static final String CATEGORIES = "categories";
    public static final String SELECTED_CATEGORY = "selectedCategory";
    public static final String SIDOA_TEXT = "sidoaText";
    public static final String IS_DIRTY = "isDirty";
    public static final String QUOTATION = "quotation";
    public static final String TOTAL_PRICE = "totalPrice";
    public static final String RESOURCES = "resources";
    public static final String RESOURCES_COST = "resourcesCost";
    public static final String USED_SIDOAS = "usedSidoas";
    public final static String[] FIELDS = {CATEGORIES, SELECTED_CATEGORY, SIDOA_TEXT, IS_DIRTY, QUOTATION,
            TOTAL_PRICE, RESOURCES, RESOURCES_COST, USED_SIDOAS};
    /**
     * Categories keyed by ActionTarget id narrowed to a byte; filled only by the constructor and
     * emptied by clear.
     */
    private final IntMap<ItemGroupFields> categoriesByType = new IntMap<ItemGroupFields>();
    private final FighterStatsTracker source;
    private byte selectedType;
    /**
     * Set when an entry is added; removeItem keeps it true only while entries remain, and
     * clearItems resets it.
     */
    private boolean dirty;

    public CategoryBoard(FighterStatsTracker source) {

        this.source = source;

        // The building, decoration and dungeon categories are created before the patch category;
        // the selection then defaults to the building category.
        loadBuildingItems();
        addPatchItems();

        this.selectedType = (byte) ActionTarget.BUILDING.getId();
    }

    /**
     * Get-or-create lookup, so each ActionTarget maps to at most one ItemGroupFields under its id
     * cast to a byte.
     */
    private ItemGroupFields categoryFor(ActionTarget type) {
        final byte id = (byte) type.getId();
        ItemGroupFields current = categoriesByType.get(id);
        if (current == null) {
            current = new ItemGroupFields(type);
            categoriesByType.put(id, current);
        }
        return current;
    }

    /**
     * Add the patch items to the patch category
     */
    private void addPatchItems() {
        ItemGroupFields category = categoryFor(ActionTarget.PATCH);
        HavenWorldDefinitions.INSTANCE.forEach(new PatchItemVisitor(this, category));
    }

    /**
     * Populate the building, building decoration and dungeon categories, choosing the category
     * from the type of each enabled sidoa
     */
    private void loadBuildingItems() {
        ItemGroupFields buildingCategory = categoryFor(ActionTarget.BUILDING);
        ItemGroupFields buildingDecoCategory = categoryFor(ActionTarget.BUILDING_DECO);
        ItemGroupFields dungeonCategory = categoryFor(ActionTarget.DUNGEON);

        //populate items into categories
        for (Ordered sidoa : HavenWorldDefinitions.INSTANCE.getAll()) {
            if (sidoa.isEnabled()) {
                // Category codes 1, 2 and 3 pick building, decoration and dungeon; any other code,
                // like a disabled definition, is left out of these three categories.
                switch (SidoaTypeHelper.getCategory(sidoa)) {
                    case 1:
                        addItem(sidoa, ActionTarget.BUILDING, buildingCategory);
                        break;
                    case 2:
                        addItem(sidoa, ActionTarget.BUILDING_DECO, buildingDecoCategory);
                        break;
                    case 3:
                        addItem(sidoa, ActionTarget.DUNGEON, dungeonCategory);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Groups fields by the definition's group id, creating the OrderedItem on first use: two
     * definitions with group 5 end up as two fields in one group.
     */
    static void addItem(Ordered sidoa, ActionTarget targetType, ItemGroupFields categories) {
        AbstractItemField item = ServerConfig.INSTANCE.createItemField(sidoa);

        int groupId = sidoa.getGroupId();

        OrderedItem group = categories.getElement(groupId);
        if (group == null) {
            group = new OrderedItem(targetType, groupId);
            categories.addElement(group);
        }

        group.addField(item);
    }

    /**
     * @return the value of the given field
     */
    @Override
    public Object getFieldValue(String field) {
        // Builds a fresh list on each call and sorts it with CategoryComparator, so the map's
        // iteration order never reaches the caller.
        if (field.equals(CATEGORIES)) {
            ArrayList<ItemGroupFields> categories = new ArrayList<ItemGroupFields>();
            final Object[] values = categoriesByType.getValues();
            for (int i = 0; i < values.length; i++) {
                categories.add((ItemGroupFields) values[i]);
            }

            //sort categories
            Collections.sort(categories, new CategoryComparator(this));

            return categories;
        } else if (field.equals(SELECTED_CATEGORY)) {
            return categoriesByType.get(selectedType);
        } else if (field.equals(SIDOA_TEXT)) {
            // Formatted as spendable over maximum points, e.g. 3 and 10 give "3/10".
            return source.getSpendablePoints() + "/" + source.getMaxPoints();
        } else if (field.equals(IS_DIRTY)) {
            return dirty;
        } else if (field.equals(QUOTATION)) {
            return getItems();
        } else if (field.equals(TOTAL_PRICE)) {
            return Translator.getInstance().formatNumber(source.getSpentPoints());
        } else if (field.equals(USED_SIDOAS)) {
            return source.getPendingCost();
        } else if (field.equals(RESOURCES)) {
            return Translator.getInstance().formatNumber(source.getTurnCount());
        } else if (field.equals(RESOURCES_COST)) {
            return Translator.getInstance().formatNumber(source.getGrantedPoints());
        }

        // Unknown field names yield null; a null name throws NullPointerException from equals.
        return null;
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * getItems returns a shallow copy, so changes to the returned list don't reach the board.
     */
    final ArrayList<QuotationEntry> items = new ArrayList<QuotationEntry>();

    public ArrayList<QuotationEntry> getItems() {
        return new ArrayList<QuotationEntry>(items);
    }

    public void addItem(QuotationEntry item) {
        final ToolHandler sidoaAction = item.getAction();
        // An incoming placement first removes every earlier placement whose owner sits on the same
        // cell X and Y.
        if (sidoaAction instanceof ItemPlacementHandler) {
            removeMatching((ItemPlacementHandler) sidoaAction);
        }
        items.add(item);
        // No change event is fired here, unlike removeItem; notifyItemsChanged publishes all
        // fields.
        dirty = true;
    }

    private void removeMatching(ItemPlacementHandler newItem) {
        final Iterator<QuotationEntry> iterator = items.iterator();
        // Iterator.remove allows deleting during the scan without a
        // ConcurrentModificationException; entries without a placement handler are kept.
        while (iterator.hasNext()) {
            final QuotationEntry next = iterator.next();
            final ToolHandler sidoaAction = next.getAction();
            if (!(sidoaAction instanceof ItemPlacementHandler)) {
                continue;
            }
            ToolContext ownerA = ((ItemPlacementHandler) sidoaAction).getOwner();
            ToolContext ownerB = newItem.getOwner();

            // Only cell X and Y are compared; the owners' identities are not.
            if (ownerA.getCellX() == ownerB.getCellX() && ownerA.getCellY() == ownerB.getCellY()) {
                iterator.remove();
            }
        }

    }


    public void removeItem(QuotationEntry item) {
        items.remove(item);
        // Removing an absent entry still fires the event and recomputes dirty from whether any
        // entries remain.
        dirty = !items.isEmpty();
        PropertyBus.getInstance().fireFieldsChanged(this, FIELDS);
    }

    public QuotationEntry findItemFor(ToolHandler action) {
        final Positioned entity = action.getOwner();
        return findItem(entity.getUid(), entity.getTransform());
    }

    /**
     * Linear scan returning the first entry whose owner has this uid and the same LayerType
     * instance, or null when none matches.
     */
    public QuotationEntry findItem(long entityId, LayerType resType) {
        final int size = items.size();
        for (int i = 0; i < size; i++) {
            QuotationEntry current = items.get(i);
            Positioned owner = current.getAction().getOwner();
            if ((owner.getUid() == entityId) && owner.getTransform() == resType) {
                return current;
            }
        }
        return null;
    }

    /**
     * Only SidoaItemField entries count; e.g. three entries for definition 12 and one for 7 give 3
     * when asked for 12.
     */
    public int countOfType(short sidoaId) {
        int count = 0;
        for (QuotationEntry item : items) {
            final AbstractItemField pr = item.getItemField();
            if (pr instanceof SidoaItemField) {
                if (((SidoaItemField) pr).getDefinition().getId() == sidoaId) {
                    ++count;
                }
            }
        }
        return count;
    }


    /**
     * Maps the selected byte id back to its ActionTarget's layer type; returns null when no
     * ActionTarget carries that id.
     */
    public LayerType getSelectedResourceType() {
        for (ActionTarget entry : ActionTarget.values()) {
            if (entry.getId() == selectedType)
                return entry.getLayerType();
        }
        return null;
    }

    public byte getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(byte selectedType) {
        this.selectedType = selectedType;
        // Only SELECTED_CATEGORY is announced; the id is not checked against existing categories,
        // so getFieldValue may then return null for it.
        PropertyBus.getInstance().fireFieldChanged(this, CategoryBoard.SELECTED_CATEGORY);
    }

    public void notifyItemsChanged() {
        PropertyBus.getInstance().fireFieldsChanged(this, CategoryBoard.FIELDS);
    }

    public FighterStatsTracker getSource() {
        return source;
    }


    public boolean isDirty() {
        return dirty;
    }

    /**
     * The effect callbacks are empty; only setTurn reacts.
     */
    @Override
    public void addBuff(GameEntity3 e) {
    }

    @Override
    public void addEffect(Haven c) {

    }

    @Override
    public void removeBuff(GameEntity3 e) {
    }

    @Override
    public void addStatus(StatusEffect id) {
    }

    @Override
    public void removeStatus(StatusEffect id) {
    }

    @Override
    public void setTurn(int turn) {
        // The turn argument is ignored: listeners re-read RESOURCES, which formats
        // source.getTurnCount().
        PropertyBus.getInstance().fireFieldChanged(this, CategoryBoard.RESOURCES);
    }

    /**
     * Empties the quotation with its event first, then leaves no selection and no categories;
     * since only the constructor fills categories, this board keeps none afterwards.
     */
    public void clear() {
        clearItems();
        selectedType = -1;
        categoriesByType.clear();
    }

    public void clearItems() {
        items.clear();
        dirty = false;
        PropertyBus.getInstance().fireFieldsChanged(this, CategoryBoard.FIELDS);
    }

    /**
     * A missing category, group or field list all mean available; otherwise the first building
     * info with the same type id decides, and anything else falls through to true.
     */
    public boolean isItemAvailable(AbstractItemField item) {
        final int itemType = item.getActionTarget().getId();
        final ItemGroupFields fields = categoriesByType.get(itemType);

        if (fields == null) {
            return true;
        }

        final OrderedItem sidoaField = fields.elements.get(item.getEntity().getGroupId());

        if (sidoaField == null) {
            return true;
        }

        final ArrayList<FieldProvider> sidoaFields = sidoaField.fields;

        if (sidoaFields == null) {
            return true;
        }

        for (FieldProvider provider : sidoaFields) {
            if (item instanceof SidoaBuildingInfo && provider instanceof SidoaBuildingInfo) {
                final short ownTypeId = ((SidoaBuildingInfo) provider).getEntity().getTypeId();
                final short otherTypeId = ((SidoaBuildingInfo) item).getEntity().getTypeId();
                if (ownTypeId == otherTypeId) {
                    return ((SidoaBuildingInfo) provider).isAvailable();
                }
            }
        }

        return true;
    }

    /**
     * Runs CategoryReloadVisitor over every category with the given tracker; the board's own
     * source field stays as constructed.
     */
    public void reload(final FighterStatsTracker source) {
        categoriesByType.forEachValue(new CategoryReloadVisitor(this, source));
    }

    /**
     * Unknown definition ids are never unlocked; known ones are unlocked when their group id is in
     * UNLOCKED_GROUPS.
     */
    final boolean isUnlocked(short id) {
        final Ordered sidoaType = HavenWorldDefinitions.INSTANCE.getById(id);
        if (sidoaType == null) {
            return false;
        }
        final int sidoaId = sidoaType.getGroupId();
        return SidoaTypeHelper.UNLOCKED_GROUPS.contains(sidoaId);
    }
}
