package unnamed;

/**
 * The health shown in a party member's panel (PartyPanelBuilder binds its "hpDescription" text and
 * its "hpPercentage" bar, whose max bound is 1.0): the current health and its maximum, kept in
 * progressBar by HealthBarUpdater.
 */
public class HealthBarView extends BaseDataProvider {
    public static final String HP_DESCRIPTION_FIELD = "hpDescription";
    public static final String HP_PERCENTAGE_FIELD = "hpPercentage";
    /**
     * The same array is returned on every getFields call.
     */
    private static final String[] FIELDS = {HP_DESCRIPTION_FIELD, HP_PERCENTAGE_FIELD};

    /**
     * The current health and its maximum.
     */
    public static final class HealthValue {
        private int value;
        private int max;

        public int getValue() {
            return this.value;
        }

        public void setValue(final int value) {
            this.value = value;
        }

        public int getMax() {
            return this.max;
        }

        public void setMax(final int max) {
            this.max = max;
        }
    }

    /**
     * Final: the values are changed in place, never the object.
     */
    final HealthValue progressBar = new HealthValue();

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    /**
     * hpDescription: "value/max" (e.g. "30/40"); hpPercentage: the share of the maximum as a
     * fraction, 0 when the maximum is 0.
     */
    @Override
    public Object getFieldValue(final String name) {
        if (HP_DESCRIPTION_FIELD.equals(name)) {
            return this.progressBar.getValue() + "/" + this.progressBar.getMax();
        }
        if (HP_PERCENTAGE_FIELD.equals(name)) {
            final int max = this.progressBar.getMax();
            // Float division, so value 30 of max 40 gives 0.75. The zero check keeps a max of 0
            // from giving NaN or infinity.
            return max == 0 ? 0.0f : this.progressBar.getValue() / (float) max;
        }
        // Any other field name answers null.
        return null;
    }
}
