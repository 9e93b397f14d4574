package unnamed;

/**
 * A category of the haven-world catalogue (patches, buildings, decorations, dungeons), whose
 * groups of entries ({@link OrderedItem}) its visitors collect.
 */
public class ItemGroupFields {
    private final ActionTarget type;

    public ItemGroupFields(final ActionTarget type) {
        this.type = type;
    }
}
