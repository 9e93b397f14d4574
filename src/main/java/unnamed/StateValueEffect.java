/*
 * Exposes a state and a signed percentage as named fields for display. Only setValue() notifies
 * PropertyBus; the constructor sets both fields without firing anything.
 */
package unnamed;

public class StateValueEffect extends BaseDataProvider {

    public static final String STATE_FIELD = "state";
    public static final String VALUE_FIELD = "value";

    private short stateId;
    private int value;

    public StateValueEffect(short stateId, int value) {
        this.stateId = stateId;
        this.value = value;
    }

    public void setValue(int value) {
        this.value = value;
        PropertyBus.getInstance().firePropertyValueChanged(this, VALUE_FIELD);
    }

    @Override
    public String[] getFields() {
        return null;
    }

    @Override
    public Object getFieldValue(String fieldName) {
        // A null fieldName throws NullPointerException here. Unknown names return null.
        if (fieldName.equals(STATE_FIELD)) {
            return DataCache.getInstance().get(this.stateId);
        }
        if (fieldName.equals(VALUE_FIELD)) {
            StringBuilder builder = new StringBuilder();
            // Zero and positive values get an explicit plus sign: 15 gives "+15%", 0 gives "+0%",
            // and -5 gives "-5%".
            if (this.value >= 0) {
                builder.append("+");
            }
            builder.append(this.value).append("%");
            return builder.toString();
        }
        return null;
    }
}
