package unnamed;

/**
 * The characteristics of a fighter or an effect, read and saved by attribute.
 */
public interface EventContext<T> {

    /**
     * Sets every characteristic back to its base.
     */
    void reset();

    void copyFrom(CharacteristicsController from);

    boolean contains(Attribute attribute);

    T get(Attribute attribute);

    /** The characteristic of this stat type (another name of get). */
    default T getCharacteristic(FighterCharacteristic type) {
        // A FighterCharacteristic goes to get as an Attribute.
        return this.get(type);
    }

    int getValue(Attribute attribute);

    int getMax(Attribute attribute);

    /**
     * Writes every characteristic into the container, which is emptied first.
     */
    boolean saveAll(DungeonContainer container);

    /**
     * Writes the given characteristics into the container, which is emptied first.
     */
    boolean save(DungeonContainer container, Attribute... stats);

    /**
     * Reads the characteristics back; false when some saved id is unknown.
     */
    boolean load(DungeonContainer container);
}
