package unnamed;

/**
 * Model, size, scale and location of a combatant with listener support.
 */
public interface Combatant extends RawStateHolder<DefinitionXpData> {
    ItemDefinition3 getModel();

    long getTimestamp();

    void addListener(final CombatantListener p0);

    void removeListener(final CombatantListener p0);

    short getWidth();

    short getHeight();

    float getScale();

    ValueCodec getLocation();
}
