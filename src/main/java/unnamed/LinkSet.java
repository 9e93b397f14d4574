package unnamed;

/**
 * The ids of the reference items linked to one container (see ReferenceItem.notifyLinkedItems).
 */
public final class LinkSet {
    private final int[] ids;

    public LinkSet(final int[] ids) {
        // Stored as passed, not copied: changes to the caller's array show through getIds.
        this.ids = ids;
    }

    public int[] getIds() {
        return this.ids;
    }

    /**
     * The set's name: none of the client's data names the linked sets, so null (the admin set
     * search reports it as a data problem).
     */
    public String getName() {
        return null;
    }
}
