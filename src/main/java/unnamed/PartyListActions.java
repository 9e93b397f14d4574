package unnamed;

/**
 * The calls of the party panel ("wakfu.partyList"): leaving the party (the player takes itself
 * out of its group through its PartyManager), and inviting a player: the name typed in the
 * invitation dialog opened ("partyInviteDialog").
 */
@ServerExposed
public final class PartyListActions {
    public static final String PACKAGE = "wakfu.partyList";

    private PartyListActions() {
    }

    public static void leaveParty(final ActionEvent event) {
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        // Leaving is a kick of the player's own id.
        player.getPartyManager().kick(player.getId());
    }

    public static void openInviteDialog(final ActionEvent event) {
        DialogTypes.open("partyInviteDialog");
    }

    /**
     * The player whose name is typed in the invitation dialog is invited (PartyManager.invite),
     * and the dialog closes.
     */
    public static void invite(final ActionEvent event, final Object name) {
        // The name is turned into text before it is handed on, and the dialog closes right after
        // the invitation is sent.
        GameContext.getInstance().getLocalPlayer().getPartyManager().invite(ScreenActions.text(name));
        DialogTypes.close("partyInviteDialog");
    }

    public static void minimizeMaximizeDialog(final ActionEvent event) {
        // Flips the stored flag: false becomes true and true becomes false.
        ScreenActions.publish("partyList.minimized", !PropertyBus.getInstance().getBooleanProperty("partyList.minimized"));
    }

    public static void minimizeMaximizeDialog(final ActionEvent event, final Object container, final Object image) {
        // Shows or hides the container, then flips the flag.
        ScreenActions.switchVisibility(container);
        minimizeMaximizeDialog(event);
    }

    /**
     * The member clicked becomes the player's target ("selectedPartyMember").
     */
    public static void onPlayerClick(final ActionEvent event, final Object member) {
        // A NamedSlot is replaced by its value; any other member is published as it is.
        ScreenActions.publish("selectedPartyMember", member instanceof NamedSlot ? ((NamedSlot) member).getValue() : member);
    }
}
