/*
 * Holder of raw DefinitionXpData state that also exposes a model, a timestamp, a size, a scale and
 * a location, and lets listeners be added and removed.
 */
package unnamed;

public interface Combatant extends RawStateHolder<DefinitionXpData> {
    ItemDefinition3 getModel();

    long getTimestamp();

    void addListener(final CombatantListener listener);

    void removeListener(final CombatantListener listener);

    short getWidth();

    short getHeight();

    float getScale();

    ValueCodec getLocation();
}
