/*
 * Holds a filter type and two sort flags and exposes them by field name through getFields and
 * getFieldValue. The same values can be saved to and restored from a comma-separated string.
 */
package unnamed;

public class FilterSortSettings extends BaseDataProvider {
    private BindFilter filterType = BindFilter.ALL;
    private boolean alphabeticalSorted = false;
    private boolean levelSorted = false;
    
    public static final String ALPHABETICAL_SORTED = "isAlphabeticalSorted";
    public static final String LEVEL_SORTED = "isLevelSorted";
    public static final String FILTER_TYPE = "filterType";
    
    /**
     * These names are the keys that getFieldValue recognises.
     */
    public String[] fieldNames = new String[]{
        ALPHABETICAL_SORTED,
        LEVEL_SORTED,
        FILTER_TYPE
    };
    
    @Override
    public String[] getFields() {
        return fieldNames;
    }
    
    @Override
    public Object getFieldValue(String fieldName) {
        if (fieldName.equals(ALPHABETICAL_SORTED)) {
            return alphabeticalSorted;
        } else if (fieldName.equals(LEVEL_SORTED)) {
            return levelSorted;
        } else if (fieldName.equals(FILTER_TYPE)) {
            // The filter is exposed as its numeric code, matching the form used in the settings
            // string.
            return filterType.getCode();
        }
        // Any unrecognised name gives null.
        return null;
    }
    
    public BindFilter getFilterType() {
        return filterType;
    }
    
    public void setFilterType(BindFilter filterType) {
        this.filterType = filterType;
    }
    
    public boolean isAlphabeticalSorted() {
        return alphabeticalSorted;
    }
    
    public void setAlphabeticalSorted(boolean alphabeticalSorted) {
        this.alphabeticalSorted = alphabeticalSorted;
    }
    
    public boolean isLevelSorted() {
        return levelSorted;
    }
    
    public void setLevelSorted(boolean levelSorted) {
        this.levelSorted = levelSorted;
    }
    
    public String toSettingsString() {
        // For example, alphabetical on, level off and a filter with code 3 give "true,false,3".
        return alphabeticalSorted + "," + levelSorted + "," + filterType.getCode();
    }
    
    public void parseSettings(String settings) {
        String[] parts = settings.split(",");
        // With fewer than three parts, all current settings stay unchanged.
        if (parts.length < 3) return;
        
        alphabeticalSorted = Boolean.parseBoolean(parts[0]);
        // parseBoolean gives false for any text other than "true" in any letter case.
        levelSorted = Boolean.parseBoolean(parts[1]);
        // A third part that is not an integer makes Integer.parseInt throw NumberFormatException.
        filterType = BindFilter.fromCode(Integer.parseInt(parts[2]));
    }
}
