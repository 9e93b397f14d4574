package unnamed;

/**
 * Keeps the interface's views of the local player up to date: the character panel (the
 * character sheet shows the local player's fields) is refreshed when the player changes.
 */
public final class UiManager {
    private static final UiManager INSTANCE = new UiManager();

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
     * Brings the views of the local player up to date.
     */
    public void updateUI() {
        this.characterPanel.refresh();
    }

    /**
     * The character sheet's aptitudes dialog was closed: the points it spent show on the sheet.
     */
    public void onAptitudesDialog() {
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
            if (player != null) {
                EventBus2.getInstance().notifyPropertyChanged(player, player.getFields());
            }
        }
    }
}
