package unnamed;

/**
 * The kamas line of a collect machine's window ("kama": InventoryCountAdapter): the amount the
 * player chooses to give, at most what the player has (getAvailableAmount) and what the machine
 * takes (getMaxQuantity), each kama worth getUnitCost.
 * <p>
 * Fields: "currentPlayerQuantity" the amount chosen; "totalPlayerQuantity" what the player has;
 * "maxQuantity" what the machine takes; "citizenPoints" the amount chosen times the unit cost;
 * "editable" and "canMax" whether anything can be given; "valid" whether the amount chosen is
 * more than 0 and no more than can be given. Any other field is null.
 */
public abstract class QuantityModel extends BaseDataProvider {
    public static final String[] FIELDS = { "currentPlayerQuantity", "totalPlayerQuantity", "maxQuantity", "citizenPoints", "editable", "canMax", "valid" };

    private int quantity;

    protected QuantityModel() {
        super();
    }

    /** What the player has. */
    public abstract int getAvailableAmount();

    /** The most the machine takes. */
    public abstract int getMaxQuantity();

    /** What one unit given is worth. */
    public abstract int getUnitCost();

    /** The most that can be given: what the player has, within what the machine takes. */
    public int getGivableQuantity() {
        // The result is clamped at 0. For example, has 50 and takes 30 gives 30; has 50 and takes
        // -5 gives 0.
        return Math.max(0, Math.min(this.getAvailableAmount(), this.getMaxQuantity()));
    }

    public int getQuantity() {
        return this.quantity;
    }

    /**
     * The amount is not clamped: any amount is stored, and "valid" tells whether it can be given.
     */
    public void setQuantity(final int quantity) {
        this.quantity = quantity;
        // Only the fields derived from the amount chosen are posted; the others do not depend on
        // it.
        PropertyBus.getInstance().firePropertyChanged(this, "currentPlayerQuantity", "citizenPoints", "valid");
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String fieldName) {
        // fieldName must not be null, because equals is called on it.
        if (fieldName.equals("currentPlayerQuantity")) {
            return this.quantity;
        }
        if (fieldName.equals("totalPlayerQuantity")) {
            return this.getAvailableAmount();
        }
        if (fieldName.equals("maxQuantity")) {
            return this.getMaxQuantity();
        }
        if (fieldName.equals("citizenPoints")) {
            // For example, 12 chosen at a unit cost of 5 gives 60.
            return this.quantity * this.getUnitCost();
        }
        if (fieldName.equals("editable") || fieldName.equals("canMax")) {
            return this.getGivableQuantity() > 0;
        }
        if (fieldName.equals("valid")) {
            // Valid means from 1 up to the givable amount: with 30 givable, 30 is valid, but 0 and
            // 31 are not.
            return this.quantity > 0 && this.quantity <= this.getGivableQuantity();
        }
        return null;
    }
}
