/*
 * Keeps one selectable filter per landmark type, exposed as the single field typeFilterList, and
 * saves the selection in the game preferences as a semicolon-separated list of type ids.
 * loadSelection reads that string back, and applySelectionString rebuilds the selection from it
 * without writing it back. Only the single-type setters persist; selectAll, deselectAll and
 * applySelectionString change the filters alone.
 */
package unnamed;

import com.bratenor.wakfu.client.WakfuClientInstance;

import java.util.ArrayList;

public class TypeFilterModel implements FieldProvider {
    public static final String TYPE_FILTER_KEY = "typeFilterList";
    public static final String[] TYPE_FILTER_KEYS = new String[]{TYPE_FILTER_KEY};

    protected ArrayList<LandmarkFilter> typeFilters = new ArrayList<>();

    public TypeFilterModel() {
        super();
        init();
    }

    /**
     * Called from the constructor; clearing first keeps a repeat call from duplicating filters,
     * which are added in enum order, skipping only NONE.
     */
    protected final void init() {
        typeFilters.clear();
        for (LandmarkType landmarkType : LandmarkType.values()) {
            if (isSelectable(landmarkType)) {
                typeFilters.add(createFilter(landmarkType));
            }
        }
    }

    private boolean isSelectable(LandmarkType landmarkType) {
        if (landmarkType == LandmarkType.NONE) {
            return false;
        }
        return true;
    }

    protected LandmarkFilter createFilter(LandmarkType landmarkType) {
        return new LandmarkFilter(landmarkType.getType());
    }

    @Override
    public String[] getFields() {
        return TYPE_FILTER_KEYS;
    }

    @Override
    public Object getFieldValue(String fieldName) {
        if (fieldName.equals(TYPE_FILTER_KEY)) {
            // Returns the list field itself, so callers see later selection changes.
            return typeFilters;
        }
        return null;
    }

    @Override
    public void setFieldValue(String fieldName, Object value) {
    }

    @Override
    public void putField(String fieldName, Object value) {

    }

    @Override
    public void addField(String fieldName, Object value) {

    }

    public LandmarkFilter findFilterByType(byte type) {
        for (LandmarkFilter filter : typeFilters) {
            if (filter.getId() == type) {
                return filter;
            }
        }
        return null;
    }

    @Override
    public boolean hasField(String fieldName) {
        // Answers false for every name, including the one getFieldValue serves.
        return false;
    }

    public void setSelected(LandmarkType landmarkType, boolean select) {
        this.setSelectedByType(landmarkType.getType(), select);
    }

    public void setSelectedByType(byte type, boolean select) {
        this.setSelectedInternal(type, select, true);
    }

    /**
     * Changes only the first filter with a matching id; an unknown id changes nothing, but when
     * applyConfigKey is true the preference is still rewritten.
     */
    protected void setSelectedInternal(byte type, boolean select, boolean applyConfigKey) {
        for (LandmarkFilter filter : typeFilters) {
            if (filter.getId() == type) {
                filter.setSelected(select);
                break;
            }
        }
        if (applyConfigKey) {
            WakfuClientInstance.getInstance().getGamePreferences().setValue(ConfigKey.SELECTED_LANDMARK_FILTERS, this.buildSelectionString());
        }
    }

    public void selectAll() {
        for (LandmarkFilter filter : typeFilters) {
            filter.setSelected(true);
        }
    }

    public void deselectAll() {
        for (LandmarkFilter filter : typeFilters) {
            filter.setSelected(false);
        }
    }

    public void loadSelection() {
        String selectedFilters = WakfuClientInstance.getInstance().getGamePreferences().getString(ConfigKey.SELECTED_LANDMARK_FILTERS);
        this.applySelectionString(selectedFilters);
    }

    private String buildSelectionString() {
        StringBuilder sb = new StringBuilder();
        for (LandmarkFilter filter : typeFilters) {
            if (filter.isSelected(null)) {
                // Each selected id is followed by a separator, so ids 2 and 5 give "2;5;".
                sb.append(filter.getId()).append(";");
            }
        }
        return sb.toString();
    }

    public void applySelectionString(String selection) {
        for (LandmarkFilter filter : typeFilters) {
            filter.setSelected(false);
        }
        // String.split drops trailing empty strings, so "2;5;" yields just "2" and "5".
        String[] selectedTypes = selection.split(";");
        for (String selectedType : selectedTypes) {
            // Entries that come back as -1 are skipped, and passing false keeps this replay from
            // writing to the preferences.
            byte id = NumberParser.parseByte(selectedType, (byte) -1);
            if (id != -1) {
                this.setSelectedInternal(id, true, false);
            }
        }
    }

    public ArrayList<LandmarkFilter> getFilters() {
        return typeFilters;
    }

    public boolean isFilteredOut(FilterValue value, byte landmarkType) {
        LandmarkFilter filter = findFilterByType(landmarkType);
        // Types without a filter, such as NONE, are never filtered out.
        if (filter == null) {
            return false;
        }
        return !filter.isSelected(value);
    }
}
