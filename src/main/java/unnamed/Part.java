package unnamed;

/**
 * A part: the primary part attached to an item definition (a reference item's primary part, a meta
 * item's recipe, set through ComponentBuilder.addModifier), and a part of the local player as the
 * server sends it, with three values that its handlers (PartSerializer, registered in its
 * registry) copy into the player's data.
 */
public class Part {
    /**
     * Setting these fields fires nothing on the registry; whoever sets them has to notify its
     * listeners.
     */
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    private final ChangeSupport registry = new ChangeSupport();

    public ChangeSupport getRegistry() {
        return this.registry;
    }
}
