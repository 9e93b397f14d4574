/*
 * Data provider holding two category tabs for one owner, the first built with true and the second
 * with false, plus a flag naming the selected one. getFieldValue serves both by field name, and
 * setSelected updates the flag and then fires a change on the PropertyBus.
 */
package unnamed;

import java.util.ArrayList;

public class CategorySelectionModel extends BaseDataProvider {

    public static final String CATEGORIES_FIELD = "categories";
    public static final String SELECTED_CATEGORY_FIELD = "selectedCategory";

    private final ArrayList<CategoryTab> categoryTabs = new ArrayList<>();
    private boolean firstSelected;

    public CategorySelectionModel(GameEntity owner) {
        this.firstSelected = true;
        this.categoryTabs.add(new CategoryTab(owner, true));
        this.categoryTabs.add(new CategoryTab(owner, false));
    }

    @Override
    public String[] getFields() {
        return null;
    }

    @Override
    public Object getFieldValue(String name) {
        if (name.equals(CATEGORIES_FIELD)) {
            return this.categoryTabs;
        }
        if (name.equals(SELECTED_CATEGORY_FIELD)) {
            return this.firstSelected ? this.categoryTabs.get(0) : this.categoryTabs.get(1);
        }
        // Any field name other than the two constants yields null.
        return null;
    }

    public void setSelected(boolean firstSelected) {
        this.firstSelected = firstSelected;
        PropertyBus.getInstance().fire(this, SELECTED_CATEGORY_FIELD);
    }

    public CategoryEntry getEntry(int index, boolean itemized) {
        // The tab is chosen by itemized (true reads tab 0, false reads tab 1), regardless of which
        // tab is currently selected.
        return this.categoryTabs.get(itemized ? 0 : 1).getEntry(index);
    }

}
