package unnamed;

/**
 * The owner that the visitors of the map partition's pieces and cells (CollectingVisitor4,
 * OwnedVisitor, IndexedVisitor2) are made by; they use none of its members.
 */
public class Owner7 {
    private final EditableWorld world;

    public Owner7() {
        // The no-argument owner has no world: it is null.
        this(null);
    }

    /** The data of a haven world's partition (MapDataLoader): the world it was built from. */
    public Owner7(final EditableWorld world) {
        // The world is kept only; nothing in this class reads it.
        this.world = world;
    }
}
