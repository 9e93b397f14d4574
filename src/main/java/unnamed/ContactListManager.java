package unnamed;

/**
 * The player's contact lists: friends and ignored players.
 */
public class ContactListManager {
    private static final ContactListManager INSTANCE = new ContactListManager();

    private final ItemOwner<BreedContactEntry> friends = new ItemOwner<BreedContactEntry>();
    private final ItemOwner<BreedContactEntry> ignoredContacts = new ItemOwner<BreedContactEntry>();

    public static ContactListManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the field itself, so edits made through it change the manager's list.
     */
    public ItemOwner<BreedContactEntry> getFriends() {
        return this.friends;
    }

    public ItemOwner<BreedContactEntry> getIgnoredContacts() {
        return this.ignoredContacts;
    }

    /**
     * The friend of that name (case ignored), null when there is none.
     */
    public BreedContactEntry getFriend(String name) {
        return find(this.friends, name);
    }

    public BreedContactEntry getIgnoredContact(String name) {
        return find(this.ignoredContacts, name);
    }

    /**
     * Linear scan that returns the first match in list order. Entries with a null name are
     * skipped. A null name argument matches nothing, because equalsIgnoreCase returns false for
     * null.
     */
    private static BreedContactEntry find(ItemOwner<BreedContactEntry> list, String name) {
        for (BreedContactEntry entry : list) {
            if (entry.getName() != null && entry.getName().equalsIgnoreCase(name)) {
                return entry;
            }
        }
        return null;
    }
}
