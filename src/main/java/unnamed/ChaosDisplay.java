package unnamed;

/**
 * Whether the interface shows the local character's chaos (its "active" field); every change is
 * announced on PropertyBus.
 */
public final class ChaosDisplay extends BaseDataProvider {
    public static final String ACTIVE_FIELD = "active";
    private static final String[] FIELDS = {ACTIVE_FIELD};
    /**
     * The one instance, created when the class loads.
     */
    private static final ChaosDisplay INSTANCE = new ChaosDisplay();

    private boolean active;

    private ChaosDisplay() {
    }

    public static ChaosDisplay getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
        // Fired on every call, also when the value did not change.
        PropertyBus.getInstance().firePropertiesChanged(this, ACTIVE_FIELD);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Override
    public Object getFieldValue(final String name) {
        // Any other field name gives null. The flag is boxed into a Boolean.
        return ACTIVE_FIELD.equals(name) ? this.active : null;
    }
}
