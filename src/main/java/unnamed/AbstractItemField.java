/*
 * Exposes a catalog entry as named fields for a data-bound view, where getFieldValue maps each key
 * to a computed value such as a markup-formatted cost or a "current/max" quantity string.
 * Subclasses supply the action target, the unlimited flag, the current quantity and copying.
 * Changing availability through setAvailable or setEnabled fires a property change for the
 * dependent keys so listeners re-read them.
 */
package unnamed;

public abstract class AbstractItemField<T extends CatalogEntry> extends BaseDataProvider {

    private static final String NAME_KEY = "name";
    private static final String ENABLED_KEY = "enabled";
    private static final String KAMAS_COST_KEY = "kamasCost";
    private static final String CURRENT_QUANTITY_KEY = "currentQuantity";
    private static final String MAX_QUANTITY_KEY = "maxQuantity";
    private static final String QUANTITY_TEXT_KEY = "quantityText";

    /**
     * Every subclass starts from these keys; withDefaultFields appends extra keys after them, so
     * passing "x" gives name, kamasCost, enabled, quantityText, x.
     */
    protected static final String[] defaultFieldNames = {NAME_KEY, KAMAS_COST_KEY, ENABLED_KEY, QUANTITY_TEXT_KEY};

    protected Container3 owner;

    protected final T entity;

    private boolean available;

    protected static String[] withDefaultFields(String... fields) {
        String[] result = new String[defaultFieldNames.length + fields.length];
        System.arraycopy(defaultFieldNames, 0, result, 0, defaultFieldNames.length);
        System.arraycopy(fields, 0, result, defaultFieldNames.length, fields.length);
        return result;
    }

    protected AbstractItemField(T e) {
        this.entity = e;
    }

    public abstract ActionTarget getActionTarget();

    @Override
    public Object getFieldValue(String fieldName) {
        // Calling equals on the argument means a null field name throws NullPointerException
        // rather than returning null.
        if (fieldName.equals(NAME_KEY)) {
            return getName();
        } else if (fieldName.equals(KAMAS_COST_KEY)) {
            // EntityRef entries use their base cost scaled by the server price rate, while other
            // entries use their own price.
            int kamasCost = (entity instanceof EntityRef)
                    ? LevelCalculator.applyFactor(BuildingUtils.getBaseCost((EntityRef) entity), ServerConfig.PRICE_RATE.getValue())
                    : entity.getPrice();
            String formattedCost = LocalizationManager.getInstance().formatNumber(kamasCost);
            MarkupBuilder markupBuilder = new MarkupBuilder();
            // The cost is coloured red whenever the item is not unlimited.
            if (!isUnlimited()) {
                markupBuilder.setColor(Color2.RED.toRgbHex());
            }
            markupBuilder.append(formattedCost);
            return markupBuilder.build();
        } else if (fieldName.equals(ENABLED_KEY)) {
            return isAvailable();
        } else if(fieldName.equals(CURRENT_QUANTITY_KEY)) {
            return getCurrentQuantity();
        } else if(fieldName.equals(MAX_QUANTITY_KEY)) {
            return entity.getMaxQuantity();
        } else if(fieldName.equals(QUANTITY_TEXT_KEY)) {
            // A max of zero or less yields no text; with current 2 and max 5 this gives "2/5".
            return this.entity.getMaxQuantity() <= 0 ? null : getCurrentQuantity() + "/" + this.entity.getMaxQuantity();
        } else {
            return null;
        }
    }

    public abstract boolean isUnlimited();

    public abstract int getCurrentQuantity();

    public T getEntity() {
        return entity;
    }

    public String getName() {
        return CatalogEntries.getName(getEntity());
    }

    public void setOwner(Container3 owner) {
        this.owner = owner;
    }

    public void setAvailable(boolean available) {
        this.available = available;
        // The field is set before the event fires, so listeners re-reading the enabled and
        // quantity keys see the new value.
        PropertyBus.getInstance().firePropertyChange(this, ENABLED_KEY, MAX_QUANTITY_KEY, QUANTITY_TEXT_KEY);
    }

    /** Same as setAvailable, the name the catalogue's bag view calls. */
    public void setEnabled(boolean enabled) {
        setAvailable(enabled);
    }

    public boolean isAvailable() {
        return available;
    }

    public abstract AbstractItemField copy();

}
