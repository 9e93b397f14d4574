package unnamed;

/**
 * Factory for creating BoundedValue instances from attributes.
 */
public class BoundedValueFactory {
    /**
     * Creates a BoundedValue based on the attribute type.
     * @param characteristic The source attribute.
     * @return The new BoundedValue, or null if type is unknown.
     */
    public static BoundedValue create(final Attribute characteristic) {
        // Type codes 0, 1 and 2 each cast the attribute to a different stat type; a wrong cast
        // throws ClassCastException.
        switch (characteristic.getType()) {
            case 0: {
                // Each case passes the attribute's own lower and upper limits as the bounds of the
                // new value.
                return new Characteristic((FighterCharacteristic)characteristic, characteristic.getLowerLimit(), characteristic.getUpperLimit());
            }
            case 1: {
                return new Characteristic2((StatType)characteristic, characteristic.getLowerLimit(), characteristic.getUpperLimit());
            }
            case 2: {
                return new Characteristic3((StatType3)characteristic, characteristic.getLowerLimit(), characteristic.getUpperLimit());
            }
            default: {
                // Unknown type codes give null, so callers must check for it.
                return null;
            }
        }
    }
}
