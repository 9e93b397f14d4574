package unnamed;

/**
 * Keeps the interface's views of the local player up to date: the character panel (the
 * character sheet shows the local player's fields) is refreshed when the player changes.
 */
public final class UiManager {
    private static final UiManager INSTANCE = new UiManager();

    /**
     * updateUI refreshes whatever panel is set here, so setting null makes every later updateUI
     * throw.
     */
    private Refreshable characterPanel = new LocalPlayerPanel();

    private UiManager() {
    }

    public static UiManager getInstance() {
        return INSTANCE;
    }

    public Refreshable getCharacterPanel() {
        return this.characterPanel;
    }

    public void setCharacterPanel(Refreshable characterPanel) {
        this.characterPanel = characterPanel;
    }

    /**
     * What the interface's inventories are taken from: the local player (its inventories by type);
     * null while there is none.
     */
    public ActiveManager getInventoryProvider() {
        // Read anew on each call, so it always follows the current local player.
        return GameContext.getInstance().getLocalPlayer();
    }

    /**
     * The display values laid over what the world shows (skin, scale, opacity...): the ones the
     * sound manager installs at start (StatsProxy).
     */
    public StatsDelegate getOverlay() {
        return StatsProxy.getInstance();
    }

    /** The interface's property that lists a nation's vote candidates. */
    public static final String CANDIDATES_PROPERTY = "nationCandidates";

    /**
     * The interface shows no vote candidate any more (its candidates property is emptied).
     */
    public void clearCandidates() {
        // The global property is set to null, not removed, unlike
        // UiPropertyController.resetProperty.
        PropertyBus.getInstance().setProperty(CANDIDATES_PROPERTY, null);
    }

    /**
     * Brings the views of the local player up to date.
     */
    public void updateUI() {
        this.characterPanel.refresh();
    }

    /**
     * The character sheet's aptitudes dialog was closed: the points it spent show on the sheet.
     */
    public void onAptitudesDialog() {
        // The whole sheet is refreshed; no narrower update is made for aptitudes.
        updateUI();
    }

    /**
     * The default character panel: tells the listeners that every field of the local player
     * changed.
     */
    private static final class LocalPlayerPanel implements Refreshable {
        @Override
        public void refresh() {
            ActiveManager player = GameContext.getInstance().getLocalPlayer();
            // With no local player there is nothing to announce, so the refresh does nothing.
            if (player != null) {
                // Every field is announced at once, so listeners reread the whole sheet.
                PropertyBus.getInstance().notifyPropertyChanged(player, player.getFields());
            }
        }
    }
}
