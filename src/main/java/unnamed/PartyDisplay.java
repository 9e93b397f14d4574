package unnamed;

/**
 * What the party window shows (PartyPanelBuilder binds its member column and the strip beside it
 * to the "members" field of the "partyList" property): the party of the local player.
 * PartyManager calls refresh when the player's party changes.
 */
public class PartyDisplay extends BaseDataProvider {
    /** The property the party window's bindings are named after. */
    public static final String PROPERTY = "partyList";
    public static final String MEMBERS_FIELD = "members";
    /** The party window, open while the player has a party. */
    public static final String DIALOG = "partyDialog";
    /**
     * A single shared array is returned to every caller, so it must not be changed.
     */
    private static final String[] FIELDS = {MEMBERS_FIELD};

    private final ActiveManager localPlayer;

    public PartyDisplay(final ActiveManager localPlayer) {
        this.localPlayer = localPlayer;
    }

    /** The party shown: the local player's, null when it has none. */
    public PartyGroup getGroup() {
        // Read anew on every call, so it follows the player's current party.
        return this.localPlayer.getPartyManager().getGroup();
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    /**
     * members: the ids of the party's members, null without a party (the strip beside the list is
     * shown only with members).
     */
    @Override
    public Object getFieldValue(final String name) {
        if (MEMBERS_FIELD.equals(name)) {
            final PartyGroup group = getGroup();
            if (group == null) {
                return null;
            }
            // A read-only view of the group's list, which reflects later changes to it.
            return group.getMemberIds();
        }
        return null;
    }

    /**
     * Puts the display under the "partyList" property and opens the party window while the player
     * has a party, takes them away otherwise, and tells the bindings that the members changed.
     */
    public void refresh() {
        final PropertyBus bus = PropertyBus.getInstance();
        if (getGroup() != null) {
            // Set only when the property does not already hold this display.
            if (bus.getProperty(PROPERTY) != this) {
                bus.setProperty(PROPERTY, this);
            }
            DialogTypes.open(DIALOG);
        } else {
            // Removes whatever is under the property, not only this display.
            if (bus.getProperty(PROPERTY) != null) {
                bus.removeProperty(PROPERTY);
            }
            DialogTypes.close(DIALOG);
        }
        // Sent in both cases, so the bindings read members again, which is null without a party.
        bus.fieldsChanged(this, MEMBERS_FIELD);
    }
}
