package unnamed;

/**
 * The ids of the reference items linked to one container (see ReferenceItem.notifyLinkedItems).
 */
public final class LinkSet {
    private final int[] ids;

    public LinkSet(final int[] ids) {
        this.ids = ids;
    }

    public int[] getIds() {
        return this.ids;
    }
}
