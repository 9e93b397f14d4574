package unnamed;

/**
 * Result of a condition tree for the binding it sits in: the binding's value is tested by the
 * first Condition child; when it passes, the result is the value given here (the tested value
 * itself with returnOriginalValue, true when no value is given), else the else value (false when
 * none is given). A change in the tree refreshes the binding.
 */
public class ConditionBlock extends UiElement {
    public static final String TAG = "Condition";

    protected String value;
    protected String elseValue;
    protected boolean returnOriginalValue;

    /**
     * Gives a block that has already been through onCheckOut.
     */
    public static ConditionBlock checkOut() {
        final ConditionBlock condition = new ConditionBlock();
        condition.onCheckOut();
        return condition;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public String getElseValue() {
        return elseValue;
    }

    public void setElseValue(final String elseValue) {
        this.elseValue = elseValue;
    }

    public boolean isReturnOriginalValue() {
        return returnOriginalValue;
    }

    public void setReturnOriginalValue(final boolean returnOriginalValue) {
        this.returnOriginalValue = returnOriginalValue;
    }

    public Condition getCondition() {
        // Only the first Condition child counts, and any later ones are ignored.
        for (final UiElement child : children) {
            if (child instanceof Condition) {
                return (Condition) child;
            }
        }
        return null;
    }

    /**
     * Whether the tested value passes: the condition child decides; without one, a set value
     * passes (Placeholder's rule).
     */
    public boolean isValid(final Object tested) {
        final Condition condition = getCondition();
        return condition == null ? Placeholder.isSet(tested) : condition.isValid(tested);
    }

    /**
     * For example, with value "on" and no else value, a pass gives "on" and a fail gives
     * Boolean.FALSE.
     */
    public Object apply(final Object tested) {
        if (isValid(tested)) {
            // returnOriginalValue wins over value, even when value is set.
            if (returnOriginalValue) {
                return tested;
            }
            return value != null ? value : Boolean.TRUE;
        }
        return elseValue != null ? elseValue : Boolean.FALSE;
    }

    /**
     * Told by a condition of the tree that it changed: the binding above is refreshed.
     */
    public void propagateChange(final boolean propagate) {
        if (!propagate) {
            return;
        }
        // The change climbs through nested conditions and blocks until a FieldBinding refreshes.
        // Any other kind of parent ends it silently.
        if (parent instanceof FieldBinding) {
            ((FieldBinding) parent).refresh();
        } else if (parent instanceof Condition) {
            ((Condition) parent).propagateChange(true);
        } else if (parent instanceof ConditionBlock) {
            ((ConditionBlock) parent).propagateChange(true);
        }
    }

    @Override
    public void resetDefaults() {
        // All three fields are cleared so that a reused block keeps nothing from its last use.
        super.resetDefaults();
        value = null;
        elseValue = null;
        returnOriginalValue = false;
    }

    @Override
    public void copyTo(final UiElement copy) {
        super.copyTo(copy);
        // Only a ConditionBlock copy gets these three fields. A copy of any other kind gets just
        // the base copy.
        if (copy instanceof ConditionBlock) {
            final ConditionBlock c = (ConditionBlock) copy;
            c.value = value;
            c.elseValue = elseValue;
            c.returnOriginalValue = returnOriginalValue;
        }
    }
}
