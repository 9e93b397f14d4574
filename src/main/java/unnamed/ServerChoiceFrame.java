package unnamed;

/**
 * The frame of the world choice ("serverChoiceDialog", built by ServerChoiceBuilder), which the
 * accepted login and the main menu's "change character" open: it takes the world's frames out,
 * opens its dialog (with its calls, "wakfu.serverChoice"), asks the game server for the worlds
 * through its server selection panel, and shows the worlds of the answer (message 1036) as
 * "serverChoice.serverReferencesList".
 */
public final class ServerChoiceFrame extends DialogFrame {
    public static final String DIALOG = "serverChoiceDialog";
    private static final ServerChoiceFrame INSTANCE = new ServerChoiceFrame();

    private ServerSelectionPanel panel;

    private ServerChoiceFrame() {
        super(DIALOG);
    }

    public static ServerChoiceFrame getInstance() {
        return INSTANCE;
    }

    /**
     * The panel of the open dialog's server list; null while the dialog is closed.
     */
    public ServerSelectionPanel getPanel() {
        return this.panel;
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        // The world's frame is taken out before the dialog opens.
        GameContext.getInstance().removeFrame(WorldFrame.getInstance());
        super.onFrameAdd(session, firstTime);
        final ElementMap map = Translator.getInstance().getElementMapRegistry().get(DIALOG);
        // Without the dialog's element map the panel is given a null list.
        this.panel = new ServerSelectionPanel(map == null ? null : (GridList)map.getElement("list"));
        // The panel is set before the request, so the 1036 answer finds a panel to fill.
        this.panel.requestServers();
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        super.onFrameRemove(session, finalRemoval);
        // Cleared so scrolling and a late 1036 answer do nothing once the dialog is closed.
        this.panel = null;
    }

    @Override
    public boolean onMessage(final BaseMessage message) {
        // Every other message answers true; 1036 answers false even when no panel is left and its
        // worlds are dropped.
        if (message.getId() != 1036) {
            return true;
        }
        if (this.panel != null) {
            this.panel.setServers(((Message1036)message).getServers());
        }
        return false;
    }
}
