/*
 * Holds an item's description (id, level, position type, label, count and visibility), set in the
 * constructor and only read back through getters. The display name is not stored; it is fetched
 * from localization by id.
 */
package unnamed;

public class ItemInfo {

    private final int itemId;
    private int level;
    private final Position type;
    private final String label;
    private final int count;
    private final boolean visible;

    public ItemInfo(int itemId, int level, Position type, String label, int count, boolean visible) {
        this.itemId = itemId;
        this.type = type;
        this.label = label;
        this.count = count;
        this.visible = visible;
        this.level = level;
    }

    /**
     * Ignores the stored label; the text comes from the localization manager, keyed by the item id
     * under group 25.
     */
    protected String getDisplayName() {
        return LocalizationManager.getInstance().getText(25, itemId);
    }

    public int getLevel() {
        return this.level;
    }

    public Position getType() {
        return this.type;
    }

    public int getId() {
        return this.itemId;
    }

    public String getLabel() {
        return this.label;
    }

    public int getCount() {
        return this.count;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
