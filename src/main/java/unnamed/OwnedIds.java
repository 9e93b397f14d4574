package unnamed;

/**
 * The ids of the things the player owns (its dragos).
 */
public class OwnedIds {
    /**
     * This is package-private and filled from elsewhere in the package. An empty set owns nothing.
     */
    final IntSet ids = new IntSet();

    public boolean isOwned(final int id) {
        return this.ids.contains(id);
    }
}
