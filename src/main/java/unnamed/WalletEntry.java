package unnamed;

/**
 * A line of a character's wallet: one effect category and the points the controller holds in
 * it, as bindable fields.
 */
public class WalletEntry extends BaseDataProvider {
    public static final String CATEGORY = "category";
    public static final String AMOUNT = "amount";
    /**
     * The bindable field names, in order. getFieldValue answers only these two.
     */
    private static final String[] FIELDS = {CATEGORY, AMOUNT};

    private final EffectCategory category;
    private final NpcController<?> source;

    public WalletEntry(final EffectCategory category, final NpcController<?> source) {
        this.category = category;
        this.source = source;
    }

    public EffectCategory getCategory() {
        return category;
    }

    public int getAmount() {
        // Read from the controller on each call, with nothing cached. refresh tells bindings to
        // read it again.
        return source.getLevel(category);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        if (CATEGORY.equals(name)) {
            return category;
        }
        if (AMOUNT.equals(name)) {
            // Boxed to an Integer.
            return getAmount();
        }
        // Any other name, including null, gives null.
        return null;
    }

    /**
     * Tells the bindings that the amount changed.
     */
    public void refresh() {
        // Only AMOUNT is announced, since the category never changes.
        PropertyBus.getInstance().notifyFieldsChanged(this, AMOUNT);
    }
}
