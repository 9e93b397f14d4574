package unnamed;

/**
 * Named value of a dialog: registered in the element map under its name, it holds the value
 * bound to its "value" attribute, which the tasks' callbacks read as an argument by that name.
 */
public class NamedSlot extends UiElement {
    public static final String TAG = "Variable";
    /**
     * Attributes arrive as name hashes, so any attribute name whose hash equals that of "value" is
     * also taken as the value.
     */
    public static final int VALUE_HASH = "value".hashCode();

    protected Object value;

    @Override
    public String getTag() {
        return TAG;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(final Object value) {
        this.value = value;
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        // The value is cleared after the inherited reset, so the slot starts empty.
        value = null;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // The value is copied only into another NamedSlot, and the reference is shared rather than
        // cloned.
        if (copy instanceof NamedSlot) {
            ((NamedSlot) copy).value = value;
        }
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object value) {
        if (hash == VALUE_HASH) {
            setValue(value);
            return true;
        }
        return super.setPropertyAttribute(hash, value);
    }
}
