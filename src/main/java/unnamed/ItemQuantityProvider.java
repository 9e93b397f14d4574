package unnamed;

/**
 * One item line of a collect machine's window (InventoryItemSlot): how many of the item the
 * machine takes (getMaxQuantity) and already holds (getReservedQuantity), how many the player has
 * (getStockQuantity) and can give (getUsableQuantity), and the amount the player chooses to give.
 * What is still to give (getAvailableQuantity) is the most taken less what is held.
 * <p>
 * Fields: "quantity" what the machine holds; "maxQuantity" the most it takes; "quantityRatio" the
 * share held (0 when it takes none); "currentPlayerQuantity" the amount chosen;
 * "totalPlayerQuantity" what the player has; "editable" and "canMax" whether the player can give
 * any; "valid" whether the amount chosen is more than 0 and no more than the player can give. Any
 * other field is null.
 */
public abstract class ItemQuantityProvider extends BaseDataProvider {
    /**
     * These names must match the ones tested in getFieldValue; a name that is not tested there
     * reads as null.
     */
    public static final String[] FIELDS = { "quantity", "maxQuantity", "quantityRatio", "currentPlayerQuantity", "totalPlayerQuantity", "editable", "canMax", "valid" };

    private int quantity;

    protected ItemQuantityProvider() {
        super();
    }

    /** How many the player can give. */
    public abstract int getUsableQuantity();

    /** How many the player has. */
    public abstract int getStockQuantity();

    /** The most the machine takes. */
    public abstract int getMaxQuantity();

    /** How many the machine already holds. */
    public abstract int getReservedQuantity();

    /** How many the machine still takes: the most it takes less what it holds, never below 0. */
    public int getAvailableQuantity() {
        // Clamped so a machine holding more than its maximum reports 0, e.g. max 5 and 7 held
        // gives 0.
        return Math.max(0, this.getMaxQuantity() - this.getReservedQuantity());
    }

    public int getQuantity() {
        return this.quantity;
    }

    public void setQuantity(final int quantity) {
        this.quantity = quantity;
        // Only the chosen amount and its validity depend on this field, so only those two are
        // announced.
        PropertyBus.getInstance().firePropertyChanged(this, "currentPlayerQuantity", "valid");
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        if (fieldName.equals("quantity")) {
            return this.getReservedQuantity();
        }
        if (fieldName.equals("maxQuantity")) {
            return this.getMaxQuantity();
        }
        if (fieldName.equals("quantityRatio")) {
            final int max = this.getMaxQuantity();
            // The guard stops a division by zero when the machine takes none; e.g. 3 held of 12
            // gives 0.25.
            return max <= 0 ? 0.0f : (float) this.getReservedQuantity() / max;
        }
        if (fieldName.equals("currentPlayerQuantity")) {
            return this.quantity;
        }
        if (fieldName.equals("totalPlayerQuantity")) {
            return this.getStockQuantity();
        }
        if (fieldName.equals("editable") || fieldName.equals("canMax")) {
            // Both fields read the same condition.
            return this.getUsableQuantity() > 0;
        }
        if (fieldName.equals("valid")) {
            // E.g. with 4 usable, amounts 1 to 4 are valid, and 0 and 5 are not.
            return this.quantity > 0 && this.quantity <= this.getUsableQuantity();
        }
        return null;
    }
}
