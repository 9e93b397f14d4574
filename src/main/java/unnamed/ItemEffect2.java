package unnamed;

/**
 * A condition of an item's rules that carries a value and its label: a clothing's appearance
 * (ClothingItem: the path of its look and the label of the parts it dresses), a labelled value
 * a format fills (FormatCallback).
 */
public class ItemEffect2 implements RuleCondition {
    /** The value carried (a look's path). */
    public final String value;
    /** The label shown for it. */
    public final String label;

    /**
     * Both strings are kept as given. Nothing checks for null, so readers of value and label may
     * get it.
     */
    public ItemEffect2(final String value, final String label) {
        this.value = value;
        this.label = label;
    }
}
