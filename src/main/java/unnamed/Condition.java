/*
 * Abstract base for UI conditions that hold a key, a value and an optional compared value, and
 * that test objects through isValid. Values arrive from XML attributes, from property attributes
 * or through the setters. Every real change to the value or the compared value is reported up the
 * parent chain through propagateChange. comparedValueSet records whether a compared value was ever
 * assigned, so a copy only receives one when its source had it set.
 */
package unnamed;

public abstract class Condition extends DefaultValueSource
{
    protected String key;
    protected Object value;
    protected Object comparedValue;
    /**
     * Becomes true only when setComparedValue stores something, which lets copyElement tell an
     * unset compared value from one set to null.
     */
    protected boolean comparedValueSet;
    protected ConditionBlock conditionParent;
    public static final boolean DEBUG = false;
    public static final int VALUE_HASH;
    public static final int COMPARED_VALUE_HASH;
    public static final int KEY_HASH;

    public Condition() {
        super();
        this.key = null;
        this.value = null;
        this.comparedValue = null;
        this.comparedValueSet = false;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(final Object value) {
        // Returns early when old and new are both null, or are equal in both directions, so only a
        // real change is stored and propagated. Setting null over a non-null value does propagate.
        if ((value == null || value.equals(this.value)) && (this.value == null || this.value.equals(value))) {
            return;
        }
        this.value = value;
        this.propagateChange(true);
    }

    public Object getComparedValue() {
        return this.comparedValue;
    }

    public void setComparedValue(final Object comparedValue) {
        // Unlike setValue, null over null does not return early. The third clause makes it store
        // null, mark comparedValueSet and propagate, so an explicit null counts as set.
        if ((comparedValue == null || comparedValue.equals(this.comparedValue)) && (this.comparedValue == null || this.comparedValue.equals(comparedValue)) && (comparedValue != null || this.comparedValue != null)) {
            return;
        }
        this.comparedValue = comparedValue;
        this.comparedValueSet = true;
        this.propagateChange(true);
    }

    /**
     * Called after a stored value changes; the same flag is handed to each ancestor in turn.
     */
    public void propagateChange(final boolean propagateChange) {
        // Walks up through Condition and ConditionBlock parents. Any other parent ends the chain.
        if (this.parent instanceof Condition) {
            ((Condition)this.parent).propagateChange(propagateChange);
        }
        else if (this.parent instanceof ConditionBlock) {
            ((ConditionBlock)this.parent).propagateChange(propagateChange);
        }
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public ConditionBlock getConditionParent() {
        return this.conditionParent;
    }

    public void setConditionParent(final ConditionBlock conditionParent) {
        this.conditionParent = conditionParent;
    }

    public abstract boolean isValid(final Object tested);

    @Override
    public void copyElement(final UiElement copy) {
        final Condition condition = (Condition)copy;
        condition.setKey(this.key);
        condition.setValue(this.value);
        // Checking the flag rather than the value keeps an explicit null, while a never-set
        // compared value is not copied and leaves the copy unset.
        if (this.comparedValueSet) {
            condition.setComparedValue(this.comparedValue);
        }
        // This class's fields are copied before the parent class does its own copy.
        super.copyElement(condition);
    }

    @Override
    public boolean setXMLAttribute(final int hash, final String attributeValue, final XmlAttributeParser xmlAttributeParser) {
        // Attributes are matched by the hash of their name. Unmatched hashes go to the parent
        // class, whose result is returned; recognized ones return true.
        if (hash == Condition.COMPARED_VALUE_HASH) {
            this.setComparedValue(xmlAttributeParser.convert(attributeValue, this.elementMap));
        }
        else if (hash == Condition.VALUE_HASH) {
            this.setValue(xmlAttributeParser.convert(attributeValue, this.elementMap));
        }
        else {
            if (hash != Condition.KEY_HASH) {
                return super.setXMLAttribute(hash, attributeValue, xmlAttributeParser);
            }
            this.setKey(xmlAttributeParser.convert(attributeValue, this.elementMap));
        }
        return true;
    }

    @Override
    public boolean setPropertyAttribute(final int hash, final Object attributeValue) {
        if (hash == Condition.COMPARED_VALUE_HASH) {
            this.setComparedValue(attributeValue);
        }
        else if (hash == Condition.VALUE_HASH) {
            this.setValue(attributeValue);
        }
        else {
            if (hash != Condition.KEY_HASH) {
                return super.setPropertyAttribute(hash, attributeValue);
            }
            // Any attribute object is turned into text with String.valueOf, so a null becomes the
            // text "null".
            this.setKey(String.valueOf(attributeValue));
        }
        return true;
    }

    static {
        // Computed once so that attribute dispatch compares ints instead of strings.
        VALUE_HASH = "value".hashCode();
        COMPARED_VALUE_HASH = "comparedValue".hashCode();
        KEY_HASH = "key".hashCode();
    }
}
