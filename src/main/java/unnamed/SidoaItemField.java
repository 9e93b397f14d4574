package unnamed;

/**
 * The item field of the haven-world catalogue for one building definition ("sidoa"): the
 * definition, what it places (its category) and how many of it the quotation holds.
 */
public class SidoaItemField extends AbstractItemField<Ordered> {
    /**
     * Starts at 0 and changes only through the setter. Nothing here checks it against the
     * definition's maximum.
     */
    private int currentQuantity;

    public SidoaItemField(final Ordered definition) {
        super(definition);
    }

    @Override
    public String[] getFields() {
        return defaultFieldNames;
    }

    /** The building definition. */
    public Ordered getDefinition() {
        return this.entity;
    }

    /** What the definition places: the target of its category. */
    @Override
    public ActionTarget getActionTarget() {
        return ActionTarget.fromId(SidoaTypeHelper.getCategory(this.entity));
    }

    /** No limit on how many may be placed (a maximum of 0 or less). */
    @Override
    public boolean isUnlimited() {
        return this.entity.getMaxQuantity() <= 0;
    }

    /** How many of the definition the quotation holds. */
    @Override
    public int getCurrentQuantity() {
        return this.currentQuantity;
    }

    public void setCurrentQuantity(final int currentQuantity) {
        this.currentQuantity = currentQuantity;
    }

    @Override
    public AbstractItemField copy() {
        // The copy keeps only the definition, so its current quantity starts at 0 rather than at
        // this field's quantity.
        return new SidoaItemField(this.entity);
    }
}
