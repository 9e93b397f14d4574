package unnamed;

/**
 * The calls of the fight's window, which the fight console commands make too (with no event):
 * the call for help, the report of the player's cell and the fighters' transparency, each on the
 * current fight (FightManager); out of a fight they do nothing.
 */
public final class FightDialogActions {
    /** How opaque the fighters are drawn while they are made transparent. */
    public static final float TRANSPARENT_ALPHA = 0.3f;
    /**
     * This state is static, so it is shared by all fights and lasts from one fight to the next.
     */
    private static boolean fightersTransparent;

    private FightDialogActions() {
    }

    /**
     * Calls for help: the fight is opened to the players around (its lock taken off, SetFlagMessage).
     */
    public static void callHelp(final ActionEvent event) {
        final ClientFight fight = FightManager.getInstance().getCurrentFight();
        if (fight != null && GameContext.getInstance().getNetworkEntity() != null) {
            // Passing false to SetFlagMessage takes the fight's lock off. Nothing is sent when
            // there is no network entity.
            GameContext.getInstance().getNetworkEntity().send(new SetFlagMessage(fight.getId(), false));
        }
    }

    /**
     * Reports the player's cell: the "fight.reportCell" text with the cell's coordinates is said
     * on the chat's current channel.
     */
    public static void reportCell(final ActionEvent event) {
        final ClientFight fight = FightManager.getInstance().getCurrentFight();
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        if (fight == null || player == null || GameContext.getInstance().getNetworkEntity() == null) {
            return;
        }
        final CellPosition cell = player.getCellPosition();
        final ChannelChatMessage message = new ChannelChatMessage();
        message.setChannelName(ChatPanel.CURRENT_CHANNEL);
        // The cell's x and y fill the localized "fight.reportCell" text.
        message.setMessage(LocalizationManager.getInstance().getString(LocalizationManager.FIGHT_REPORT_CELL, cell.getX(), cell.getY()));
        GameContext.getInstance().getNetworkEntity().sendMessage(message);
    }

    /**
     * Makes the fighters transparent, or opaque again when they are.
     */
    public static void hideFighters(final ActionEvent event) {
        final ClientFight fight = FightManager.getInstance().getCurrentFight();
        if (fight == null) {
            return;
        }
        // The state flips even when no fighter has an actor, so the next call goes the other way.
        fightersTransparent = !fightersTransparent;
        for (final Action fighter : fight.getFighters()) {
            if (fighter.getActor() != null) {
                // Full opacity is 1.0. Fighters that have no actor are skipped.
                fighter.getActor().fadeTo(fightersTransparent ? TRANSPARENT_ALPHA : 1.0f);
            }
        }
    }
}
