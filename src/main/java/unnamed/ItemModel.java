package unnamed;

/**
 * A haven-world model made for an item definition (ComponentFactory2): the definition, the haven
 * world it belongs to (null for none) and its weight. The name ItemRecord stays with ItemIndex's
 * records (an item found by a rule or a definition, with its minimum level).
 */
public class ItemModel extends Payload {
    /**
     * The definition is fixed at creation; the haven world and the weight can be set later.
     */
    private final HavenBuildingDefinition definition;
    private Haven haven;
    private int weight;

    public ItemModel(final HavenBuildingDefinition definition) {
        this.definition = definition;
    }

    /**
     * Null leaves the model with no haven world, and a later call replaces the one set before.
     */
    public void setHaven(final Haven haven) {
        this.haven = haven;
    }

    public void setWeight(final int weight) {
        this.weight = weight;
    }
}
