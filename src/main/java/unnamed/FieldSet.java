package unnamed;

/**
 * The fields of a reference item that windows show, read from the item by name.
 */
public class FieldSet {

    /**
     * The names getFieldValue and hasField accept. A name added here also needs a case in the
     * switch, or it reads as null.
     */
    private static final String[] FIELDS = { "id", "name", "description", "level", "price", "rarity", "stackable", "tradable", "iconUrl" };

    private final ItemBase item;

    public FieldSet(final ItemBase item) {
        this.item = item;
    }

    public String[] getFields() {
        return FIELDS;
    }

    /**
     * The value of the named field, or {@code null} for a name the set does not know.
     */
    public Object getFieldValue(final String name) {
        // A switch on a null String throws NullPointerException, so a null name fails here, while
        // hasField(null) just returns false.
        switch (name) {
            case "id":
                return this.item.getId();
            case "name":
                return this.item.getName();
            case "description":
                return this.item.getDescription();
            case "level":
                return this.item.getLevel();
            case "price":
                return this.item.getPrice();
            case "rarity":
                return this.item.getRarity();
            case "stackable":
                return this.item.isStackable();
            case "tradable":
                return this.item.isTradable();
            case "iconUrl":
                // The icon is named by the item's id, given as text: item 42 gives "42".
                return String.valueOf(this.item.getId());
            default:
                return null;
        }
    }

    public boolean hasField(final String name) {
        for (final String field : FIELDS) {
            if (field.equals(name)) {
                return true;
            }
        }
        return false;
    }
}
