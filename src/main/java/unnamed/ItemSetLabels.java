package unnamed;

/**
 * An item set's labels: a label for some item ids and a default one, under the set's id
 * (ItemTextUtils reads them). A pet made from one keeps it as its source (PetFactory).
 */
public class ItemSetLabels {

    private final int id;
    private final IntMap<String> labels = new IntMap<>();
    private final String defaultLabel;

    public ItemSetLabels(final int id, final String defaultLabel) {
        this.id = id;
        this.defaultLabel = defaultLabel;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Tells an id with a label of its own from one that takes the default label.
     */
    public boolean hasLabel(final int itemId) {
        return this.labels.contains(itemId);
    }

    public String getLabel(final int itemId) {
        return this.labels.get(itemId);
    }

    public String getDefaultLabel() {
        return this.defaultLabel;
    }
}
