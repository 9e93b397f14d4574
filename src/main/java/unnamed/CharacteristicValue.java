package unnamed;

/**
 * A characteristic's base and maximum values, as kept under its stat type id.
 */
public interface CharacteristicValue {
    /**
     * Base and max are separate figures; nothing here ties one to the other.
     */
    int getBase();

    int getMax();
}
