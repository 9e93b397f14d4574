/*
 * Base for values tagged with a tier; subclasses define computeValue's result from an input.
 */
package unnamed;

public abstract class TieredValue {
    protected byte tier;

    TieredValue(byte tier) {
        this.tier = tier;
    }

    public abstract int computeValue(int value);

    public byte getTier() {
        return tier;
    }
}
