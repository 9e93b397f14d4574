/*
 * Reads the inner SpringValue with its sign flipped and writes to it unchanged, so setting 5 reads
 * back as -5 when the inner value keeps what was set.
 */
package unnamed;

public class NegatedCounter extends SpringValue {
    private SpringValue inner;

    public NegatedCounter (SpringValue inner) {
        if (inner != null) {
            this.inner = inner;
        } else {
            // A null inner value is logged and replaced by constant(0), so reads give 0.
            SpringValue.logger.error("Le Spring pass\u00e9 en param\u00e8tre est null");
            this.inner = constant(0);
        }
    }

    @Override
    public int getValue() {
        return -this.inner.getValue();
    }

    @Override
    public void setValue(final int value) {
        this.inner.setValue(value);
    }

    @Override
    public void dispose() {
        super.dispose();
        this.inner = null;
    }
}
