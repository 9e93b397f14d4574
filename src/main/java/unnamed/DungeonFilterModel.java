/*
 * Keeps one DungeonFilter per FilterType, the selected filter, a sorted dungeon list and the
 * selected dungeon id, and returns them by key from getFieldValue. Picking a different filter
 * rebuilds the list, and both rebuilds and dungeon selection announce changes on the PropertyBus.
 * The constructor builds the filters before the first refresh so currentFilter is already set when
 * the list is first filled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.Nullable;

public class DungeonFilterModel extends BaseDataProvider
{
    /**
     * These four strings are the names getFieldValue answers to and the property names fired on
     * the PropertyBus.
     */
    public static final String CURRENT_FILTER_KEY = "currentFilter";
    public static final String CURRENT_DUNGEON_KEY = "currentDungeon";
    public static final String FILTERS_KEY = "filters";
    public static final String DUNGEONS_KEY = "dungeons";
    private final ArrayList<DungeonFilter> filters;
    /**
     * Looked up by currentDungeonId when the current dungeon is read.
     */
    final IntMap<Dungeon> dungeonMap;
    DungeonFilter currentFilter;
    final ArrayList<Dungeon> dungeons;
    int currentDungeonId;

    public DungeonFilterModel() {
        super();
        this.filters = new ArrayList<DungeonFilter>();
        this.dungeonMap = new IntMap<>();
        this.dungeons = new ArrayList<Dungeon>();
        // -1 means no dungeon is chosen; the first refresh then picks the first dungeon in sorted
        // order, if there is one.
        this.currentDungeonId = -1;
        this.initFilters();
        this.registerListeners();
        this.refreshDungeons();
    }

    private void initFilters() {
        for (final FilterType c : FilterType.values()) {
            this.filters.add(new DungeonFilter(c));
        }
        // get(0) throws if FilterType has no values, so the first declared type is the default
        // filter.
        this.currentFilter = this.filters.get(0);
    }

    private void registerListeners() {
        EntityRegistry2.INSTANCE.removeIf(new FilterChangeListener(this));
    }

    public void setCurrentDungeonId(final int currentDungeonId) {
        this.currentDungeonId = currentDungeonId;
        PropertyBus.getInstance().firePropertyChanged(this, "currentDungeon");
    }

    public void selectFilterByType(final byte type) {
        for (int size = this.filters.size(), i = 0; i < size; ++i) {
            final DungeonFilter filter = this.filters.get(i);
            // A byte with no matching filter type leaves the selection as it is and fires nothing.
            if (filter.getType().getId() == type) {
                this.setCurrentFilter(filter);
                return;
            }
        }
    }

    public void setCurrentFilter(final DungeonFilter currentFilter) {
        // Reference check: selecting the same filter again skips the rebuild and its
        // notifications.
        if (this.currentFilter == currentFilter) {
            return;
        }
        this.currentFilter = currentFilter;
        this.refreshDungeons();
    }

    @Override
    public String[] getFields() {
        return null;
    }

    @Nullable
    @Override
    public Object getFieldValue(final String fieldName) {
        if (fieldName.equals("currentDungeon")) {
            return this.dungeonMap.get(this.currentDungeonId);
        }
        if (fieldName.equals("dungeons")) {
            return this.dungeons;
        }
        if (fieldName.equals("filters")) {
            return this.filters;
        }
        if (fieldName.equals("currentFilter")) {
            return this.currentFilter;
        }
        return null;
    }

    private void refreshDungeons() {
        this.dungeons.clear();
        this.dungeonMap.allValuesMatch(new DungeonCollector(this));
        Collections.sort(this.dungeons, ByPositionComparator.INSTANCE);
        // An existing selection is kept even if the new filter's list no longer holds it; only an
        // unset id is filled in.
        if (this.currentDungeonId == -1 && !this.dungeons.isEmpty()) {
            this.currentDungeonId = this.dungeons.get(0).getId();
        }
        PropertyBus.getInstance().firePropertyChanged(this, "dungeons", "currentDungeon");
    }
}
