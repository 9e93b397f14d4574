package unnamed;

/**
 * One named spell parameter: a base value and its gain per level.
 */
public class SpellLevelParam {
    protected float base;
    protected float increment;

    public float getBase() {
        return this.base;
    }

    public float getIncrement() {
        return this.increment;
    }

    public void accept(final BinaryReader reader) {
        // The base comes first, then the increment, matching the record's order.
        this.base = reader.getFloat();
        this.increment = reader.getFloat();
    }
}
