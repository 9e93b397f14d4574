package unnamed;

import org.apache.log4j.Logger;

/**
 * The world: in the frame handler from the character's entry into the world until it leaves it
 * (the world choice takes it out). It puts the world's screens in, the world bar
 * ("worldBarDialog", WorldBarBuilder) and the chat window ("chatWindowDialog",
 * ChatWindowBuilder), the world's own screens beside the bar (WORLD_SCREENS), the handlers of
 * the world's messages (ClientSyncHandler, WorldMessageModule) and the holder of the radial menu
 * opened on the world's targets (MenuTargetSelector), and takes them out when it leaves, with the fight's frames if a fight is
 * on. It handles the fight's start itself (Message8000): the fight is made from the message and
 * becomes the current one, and its creation (FightCreationAction) puts the fight's frame in. A
 * notification posted (NotificationMessage) opens the notification panel.
 */
public final class WorldFrame implements GameFrame {
    public static final String WORLD_BAR = "worldBarDialog";
    public static final String CHAT_WINDOW = "chatWindowDialog";
    /** The world's own screens beside the world bar (they call wakfu.controlCenter and wakfu.windowStick). */
    public static final String[] WORLD_SCREENS = {"shortcutBarDialog", "stateBarDialog", "controlCenterDialog"};
    public static final String NOTIFICATION = "notificationDialog";
    private static final Logger logger = Logger.getLogger(WorldFrame.class);
    private static final WorldFrame INSTANCE = new WorldFrame();

    private WorldFrame() {
    }

    public static WorldFrame getInstance() {
        return INSTANCE;
    }

    @Override
    public long getId() {
        // The id is the bar name's hash, which stays the same across runs because String.hashCode
        // is fixed by the language.
        return WORLD_BAR.hashCode();
    }

    @Override
    public void onFrameAdd(final Session session, final boolean firstTime) {
        final Translator translator = Translator.getInstance();
        // Registered before the bar loads; onFrameRemove unregisters the same two package names.
        DialogTypes.registerPackages(WORLD_BAR);
        // Turned on here and turned off again in onFrameRemove.
        GameContext.getInstance().setInGame(true);
        translator.loadElementTimed(WORLD_BAR, DialogPaths.getPath(WORLD_BAR), DialogFrame.DEFAULT_OPTIONS, DialogFrame.DEFAULT_LAYER);
        for (final String dialog : WORLD_SCREENS) {
            DialogTypes.open(dialog);
        }
        // The chat window's packages and actions are set up before its element loads.
        DialogTypes.registerPackages(CHAT_WINDOW);
        ChatActions.publish(CHAT_WINDOW);
        translator.loadElementTimed(CHAT_WINDOW, DialogPaths.getPath(CHAT_WINDOW), DialogFrame.DEFAULT_OPTIONS, DialogFrame.DEFAULT_LAYER);
        // Refreshed only after the world screens, the shortcut bar among them, have been opened.
        GameContext.getInstance().getActiveManager().getShortcutBarManager().refreshBarProperties();
        final GameContext context = GameContext.getInstance();
        // The handlers are added in this order and removed in reverse order in onFrameRemove.
        context.addFrame(ClientSyncHandler.getInstance());
        context.addFrame(ActionHandler2.getInstance());
        context.addFrame(WorldMessageModule.INSTANCE);
        context.addFrame(MenuTargetSelector.getInstance());
        logger.info("Entrée dans le monde : barre du monde et fenêtre de discussion ouvertes");
    }

    @Override
    public void onFrameRemove(final Session session, final boolean finalRemoval) {
        final Translator translator = Translator.getInstance();
        // Only loaded elements are unloaded, so a removal with nothing loaded skips them.
        for (final String dialog : new String[] {WORLD_BAR, CHAT_WINDOW}) {
            if (translator.isElementLoaded(dialog)) {
                translator.unloadElement(dialog);
            }
        }
        DialogTypes.unregisterPackages(WORLD_BAR);
        DialogTypes.unregisterPackages(CHAT_WINDOW);
        for (final String dialog : WORLD_SCREENS) {
            DialogTypes.close(dialog);
        }
        // Closed here as well, because onMessage may have opened it during the stay.
        DialogTypes.close(NOTIFICATION);
        GameContext.getInstance().setInGame(false);
        final GameContext context = GameContext.getInstance();
        // The fight frame is taken out too, so a fight begun in the world does not outlive it.
        context.removeFrame(FightFrame.getInstance());
        context.removeFrame(MenuTargetSelector.getInstance());
        context.removeFrame(WorldMessageModule.INSTANCE);
        context.removeFrame(ActionHandler2.getInstance());
        context.removeFrame(ClientSyncHandler.getInstance());
        logger.info("Sortie du monde");
    }

    @Override
    public boolean onMessage(final BaseMessage message) {
        // Opening the panel does not consume the message; notifications still reach the return
        // true below.
        if (message instanceof NotificationMessage) {
            DialogTypes.open(NOTIFICATION);
        }
        if (!(message instanceof Message8000)) {
            return true;
        }
        final Message8000 start = (Message8000)message;
        // The fight type indexes FightType.values(), so the enum order must match the message's
        // numbering. An out-of-range type throws ArrayIndexOutOfBoundsException.
        final ClientFight fight = new ClientFight(start.getFightId(), FightType.values()[start.getFightType()], new Board());
        final FightManager fights = FightManager.getInstance();
        // The fight is added and made current before the creation action runs, so it is current
        // when FightCreationAction handles the message.
        fights.add(fight);
        fights.setCurrentFight(fight);
        logger.info("Début du combat " + start.getFightId());
        final FightCreationAction creation = new FightCreationAction();
        creation.setContext(fight);
        creation.onReceive(start);
        // Only the fight start returns false; every other message returns true.
        return false;
    }
}
