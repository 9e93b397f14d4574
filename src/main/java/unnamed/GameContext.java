package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

/**
 * The client's game state as one object: the connection to the game server, the account signed
 * in, and the frame handler every message goes through. Frames (GameFrame) are kept in the
 * order added; a message goes to the last one added first, then down, until a frame keeps it.
 */
public class GameContext implements Session, ClientGameContext, GameState {
    private static final Logger logger = Logger.getLogger(GameContext.class);
    private static final GameContext INSTANCE = new GameContext();

    /**
     * Copy-on-write, so pushMessage and tick can iterate while frames add or remove frames,
     * themselves included.
     */
    private final CopyOnWriteArrayList<GameFrame> frames = new CopyOnWriteArrayList<GameFrame>();
    private final ActiveManager activeManager = new ActiveManager();
    /**
     * Built from activeManager, so that field has to stay declared above this one.
     */
    private final PartyDisplay partyDisplay = new PartyDisplay(this.activeManager);
    /**
     * Any thread may queue a task; only tick takes tasks out.
     */
    private final Queue<Runnable> taskQueue = new ConcurrentLinkedQueue<Runnable>();
    /**
     * Volatile, so a connection set or dropped on another thread is seen at once by isConnected
     * and getConnection.
     */
    private volatile ServerConnection connection;
    private String login;
    private String password;
    private String account;
    private String token;
    private AccountInfo accountInfo;
    private String lastError;
    private AuthType authType = AuthType.PASSWORD;
    private final AntiAddictionDataHandler antiAddictionData = new AntiAddictionDataHandler();
    /**
     * Volatile for the same reason as the connection: it is published across threads.
     */
    private volatile boolean inGame;
    private final StatusSet dialogs = new StatusSet();
    private final BaseContext baseContext = new BaseContext();

    /**
     * The interface's manager: what the interface shows of the local player.
     */
    public static UiManager getUi() {
        return UiManager.getInstance();
    }

    public static GameContext getInstance() {
        return INSTANCE;
    }

    public static GameContext current() {
        return INSTANCE;
    }

    public static GameContext get() {
        return INSTANCE;
    }

    public static GameContext instance() {
        return INSTANCE;
    }

    public static GameContext getCurrent() {
        return INSTANCE;
    }

    /**
     * The session the client plays in: the game context itself (a Session).
     */
    public static GameContext getSession() {
        return INSTANCE;
    }

    /** The interface's scene: the screen the dialogs are drawn on (BuildingCallback reads its focused element). */
    public InterfaceScreen getScene() {
        return InterfaceScreen.getCurrent();
    }

    /** The session's base context (CategoryFilterModel builds its selection from it). */
    public BaseContext getBaseContext() {
        return this.baseContext;
    }

    /** Opens the dialog of that id (Nation.getDialog: the nation dialog). */
    public void display(final String dialogId) {
        DialogTypes.open(dialogId);
    }

    /** The world instance the local player is in (the game's world: its world id). */
    public World getCurrentInstance() {
        return World.instance;
    }

    /** The game's world, as the item actions reach the local player through it. */
    public static World getWorld() {
        return World.instance;
    }

    public static GameContext getTextElement() {
        return INSTANCE;
    }

    // --- frames ---

    /**
     * Adds a frame; a frame already there stays where it is.
     */
    @Override
    public void addFrame(GameFrame frame) {
        // Nulls and duplicates are ignored, so onFrameAdd runs once per stay of a frame.
        if (frame == null || this.frames.contains(frame)) {
            return;
        }
        this.frames.add(frame);
        // Called after the add, so hasFrame is already true inside onFrameAdd.
        frame.onFrameAdd(this, true);
    }

    @Override
    public void removeFrame(GameFrame frame) {
        if (this.frames.remove(frame)) {
            // Called only when the frame really was there, and after the removal, so a second
            // removal does nothing and hasFrame is false inside onFrameRemove.
            frame.onFrameRemove(this, true);
        }
    }

    @Override
    public boolean hasFrame(GameFrame frame) {
        return this.frames.contains(frame);
    }

    /**
     * This method and the ones below up to handle are other names for addFrame, removeFrame and
     * hasFrame, with no added behavior.
     */
    public boolean containsFrame(GameFrame frame) {
        return hasFrame(frame);
    }

    public boolean contains(GameFrame frame) {
        return hasFrame(frame);
    }

    public void register(GameFrame frame) {
        addFrame(frame);
    }

    /** The renderers of cell layers the selection frames show (ClientGameContext.register). */
    private final CopyOnWriteArrayList<AbstractLayeredRenderer> renderers = new CopyOnWriteArrayList<AbstractLayeredRenderer>();

    @Override
    public void register(AbstractLayeredRenderer renderer) {
        // A renderer is kept once; null is ignored.
        if (renderer != null && !this.renderers.contains(renderer)) {
            this.renderers.add(renderer);
        }
    }

    public void unregister(GameFrame frame) {
        removeFrame(frame);
    }

    public void add(GameFrame frame) {
        addFrame(frame);
    }

    public void remove(GameFrame frame) {
        removeFrame(frame);
    }

    public void pushState(GameFrame frame) {
        addFrame(frame);
    }

    public void removeState(GameFrame frame) {
        removeFrame(frame);
    }

    public boolean containsState(GameFrame frame) {
        return hasFrame(frame);
    }

    public void removeHandler(GameFrame frame) {
        removeFrame(frame);
    }

    public void pushFrame(GameFrame frame) {
        addFrame(frame);
    }

    public void show(GameFrame frame) {
        addFrame(frame);
    }

    public void open(GameFrame frame) {
        addFrame(frame);
    }

    public void hide(GameFrame frame) {
        removeFrame(frame);
    }

    public void close(GameFrame frame) {
        removeFrame(frame);
    }

    public void openDialog(GameFrame frame) {
        addFrame(frame);
    }

    /**
     * A dialog's frame whose dialog was closed (EquilibriumDialogListener): it is taken out.
     */
    public void handle(GameFrame frame) {
        removeFrame(frame);
    }

    /** The client's event bus, which frames follow (the same as getEventBus). */
    public EventBus getEvents() {
        return getEventBus();
    }

    /**
     * The manager of the dialogs' frames (the game context itself), as the video cinematic calls it.
     */
    public static GameContext getDialogManager() {
        return INSTANCE;
    }

    /**
     * The display of the interface (the Translator), which shows the screen in view.
     */
    public static Translator getDisplay() {
        return Translator.getInstance();
    }

    /** The holder of the item in hand (CurrentHolder), as the item actions check it. */
    public CurrentHolder getItemHolder() {
        return CurrentHolder.INSTANCE;
    }

    /** A frame that stops listening: it is taken out (removeFrame). */
    public void removeListener(GameFrame frame) {
        removeFrame(frame);
    }

    /** Stops telling the listener of the dialogs that close. */
    public void removeListener(TextListener listener) {
        Translator.getInstance().removeUnloadListener(listener);
    }

    /** Closes the dialog of that name, if it is open. */
    public void unload(String dialogName) {
        // Checked first, so naming a dialog that is not loaded does nothing.
        if (Translator.getInstance().isElementLoaded(dialogName)) {
            Translator.getInstance().unloadElement(dialogName);
        }
    }

    public boolean isShowing(GameFrame frame) {
        return hasFrame(frame);
    }

    public boolean isOpen(GameFrame frame) {
        return hasFrame(frame);
    }

    public boolean isActive(GameFrame frame) {
        return hasFrame(frame);
    }

    public ArrayList<GameFrame> getFrames() {
        return new ArrayList<GameFrame>(this.frames);
    }

    /** Posts a message of the client's own to the frames (pushMessage). */
    public boolean post(BaseMessage message) {
        return pushMessage(message);
    }

    /**
     * Hands a message to the frames, last added first, until one keeps it.
     *
     * @return true when no frame kept it
     */
    public boolean pushMessage(BaseMessage message) {
        // Works on a snapshot. Frames added while the message runs do not get it, and the contains
        // check skips frames an earlier frame removed.
        Object[] snapshot = this.frames.toArray();
        // Paired with onExit in the finally, so onExit runs even when a frame throws something
        // other than a RuntimeException.
        message.onEnter();
        try {
            for (int i = snapshot.length - 1; i >= 0; --i) {
                GameFrame frame = (GameFrame)snapshot[i];
                if (!this.frames.contains(frame)) {
                    continue;
                }
                try {
                    // A frame returning false keeps the message, and frames added before it never
                    // see it.
                    if (!frame.onMessage(message)) {
                        return false;
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the message goes on down, as if the frame
                    // had passed it. Errors are not caught.
                    logger.error("Exception levee par la frame " + frame + " sur le message " + message.getId(), e);
                }
            }
            // Also true when there are no frames.
            return true;
        } finally {
            message.onExit();
        }
    }

    /**
     * Runs the queued tasks, then gives each frame the time elapsed since the last tick, in ms.
     */
    public void tick(long delta) {
        Runnable task;
        // Polls until the queue is empty, so tasks queued by a running task run in the same tick.
        // A task that always queues itself again keeps the frames from ever ticking.
        while ((task = this.taskQueue.poll()) != null) {
            task.run();
        }
        // Frames tick after the tasks, so they see the tasks' effects in the same tick.
        for (GameFrame frame : this.frames) {
            frame.onTick(delta);
        }
    }

    /**
     * The tasks to run on the game's thread: each tick runs those queued so far.
     */
    public Queue<Runnable> getTaskQueue() {
        return this.taskQueue;
    }

    /**
     * Closes the interface dialog of that name, if it is open.
     */
    public void closeDialog(String dialogId) {
        Translator.getDialogManager().closeDialog(dialogId);
    }

    /**
     * Runs a task queue (MoveElementAction): the queue is added as a frame and runs its tasks from
     * there, at once or when the player has picked its cell (BagDestinationController).
     */
    public void execute(TaskQueue queue) {
        // A queue already added is not added again (addFrame).
        addFrame(queue);
    }

    /**
     * Runs an action on the game's state, at once.
     */
    public void apply(Runnable action) {
        // Runs on the caller's thread, not through the task queue.
        action.run();
    }

    /**
     * The fight the client's views work in: the fight session, whose board is that of the fight in
     * progress (null when there is none).
     */
    public FightContext getFightContext() {
        return FightSession.INSTANCE;
    }

    /**
     * The client's fights, the current one among them.
     */
    public FightManager getFightManager() {
        return FightManager.getInstance();
    }

    // --- player ---

    /**
     * The player's character.
     */
    public ActiveManager getActiveManager() {
        return this.activeManager;
    }

    /** The local player (getActiveManager). */
    public ActiveManager getActive() {
        return this.getActiveManager();
    }

    /**
     * The local player's profile (its achievements among others): the local player.
     */
    public ActiveManager getProfile() {
        return this.getActiveManager();
    }

    /**
     * The fighter the player controls now (ActiveManager.getCurrentCharacter), null when that is no
     * character of the world (an Action).
     */
    public Action getCurrentTarget() {
        final CharacterBase current = this.getActiveManager().getCurrentCharacter();
        return current instanceof Action ? (Action) current : null;
    }

    public ActiveManager getLocalPlayer() {
        return this.activeManager;
    }

    /** The player the interface shows now: the local player. */
    public UiState getCurrentUi() {
        return this.getLocalPlayer();
    }

    /** The local player as an entity of the world: the actor of the character it controls now. */
    @Override
    public WorldEntity getLocalActor() {
        return this.activeManager != null ? this.activeManager.getCurrentActor() : null;
    }

    /** The session the client is in (getInstance), under the name WalkAction gives it. */
    public static GameContext getCurrentState() {
        return getInstance();
    }

    /** The character played on this client (the local player). */
    public ActiveManager getCurrentCharacter() {
        return this.getLocalPlayer();
    }

    public ActiveManager getPlayer() {
        return this.activeManager;
    }

    /** The context the local player is reached through: this session (its getPlayer). */
    public GameContext getPlayerContext() {
        return this;
    }

    /**
     * The channel the session plays on: the id of the character it controls (the local player),
     * 0 without one.
     */
    public int getChannelId() {
        // The cast keeps only the low 32 bits when the id is wider than an int.
        return this.activeManager == null ? 0 : (int) this.activeManager.getId();
    }

    /** The local player's altitude, 0 without a player. */
    public int getAltitude() {
        return this.activeManager == null ? 0 : this.activeManager.getAltitude();
    }

    public ActiveManager getLocalCharacter() {
        return this.activeManager;
    }

    /**
     * The party window's data (the "partyList" property), refreshed when the player's party
     * changes.
     */
    public PartyDisplay getPartyDisplay() {
        return this.partyDisplay;
    }

    // --- connection ---

    /**
     * The client's message bus, which posts to this handler's frames.
     */
    public EventBus getEventBus() {
        return EventBus.getInstance();
    }

    public EventBus getEventDispatcher() {
        return getEventBus();
    }

    /**
     * The connection to the game server, null when not connected.
     */
    public ServerConnection getConnection() {
        return this.connection;
    }

    /**
     * Also published as the interface's "isConnected".
     */
    public void setConnection(ServerConnection connection) {
        this.connection = connection;
        // Published in the same call, so the property always matches isConnected.
        PropertyBus.getInstance().setProperty("isConnected", connection != null);
    }

    public boolean isConnected() {
        return this.connection != null;
    }

    /**
     * The network entity of the connection, null when not connected.
     */
    public VicinityDebugHandler getVicinityDebugHandler() {
        ServerConnection connection = this.connection;
        // Read once into a local, so a concurrent setConnection cannot change it between the check
        // and the cast.
        return connection instanceof VicinityDebugHandler ? (VicinityDebugHandler)connection : null;
    }

    public VicinityDebugHandler getNetworkHandler() {
        return getVicinityDebugHandler();
    }

    /**
     * This and the getters below all return the same connection field, null when not connected.
     */
    public ServerConnection getNetworkEntity() {
        return this.connection;
    }

    public ServerConnection getNetwork() {
        return this.connection;
    }

    public ServerConnection getNetworkClient() {
        return this.connection;
    }

    public ServerConnection getNetworkManager() {
        return this.connection;
    }

    public ServerConnection getMessageSender() {
        return this.connection;
    }

    public ServerConnection getPacketSender() {
        return this.connection;
    }

    public ServerConnection getExchangeHandler() {
        return this.connection;
    }

    /** Makes the frame the client's state (the main menu, once the player leaves): it is added. */
    public void setState(GameFrame frame) {
        addFrame(frame);
    }

    /**
     * Ends the player's exit from the game: the character is no longer in the world and the
     * connection is dropped.
     */
    public void finishExit() {
        setInGame(false);
        // The in-game flag is cleared first, so isInGame is already false when the connection
        // goes.
        disconnect("exit");
    }

    /** Runs the exit's end (the task) once the player is ready to leave (PlayerStatus). */
    public void exitAfter(ActiveManager manager, Runnable task) {
        // Nothing runs now; the task waits until the player's state reports it is ready to leave.
        manager.getState().whenReadyToLeave(task);
    }

    /**
     * Another name of exitAfter (MenuCloseListener's): the callback runs once the player is ready
     * to leave.
     */
    public void showDialog(ActiveManager manager, Runnable callback) {
        exitAfter(manager, callback);
    }

    /** The client's field of that name changed (a spell restat's): the interface is told. */
    public void update(String field) {
        PropertyBus.getInstance().firePropertiesChanged(this, field);
    }

    /**
     * Drops the connection, giving the reason in the log.
     */
    public void disconnect(String reason) {
        logger.info("Deconnexion : " + reason);
        // Clears the connection and publishes isConnected as false. Nothing else is reset here.
        setConnection(null);
    }

    /**
     * Whether the player's character is in the world, published as the interface's "isInGame".
     */
    public boolean isInGame() {
        return this.inGame;
    }

    /**
     * The flags the client carries for its dialogs.
     */
    public StatusSet getDialogs() {
        return this.dialogs;
    }

    public void setInGame(boolean inGame) {
        this.inGame = inGame;
        PropertyBus.getInstance().setProperty("isInGame", inGame);
    }

    /**
     * The account's anti-addiction quota (time played and last connection).
     */
    public AntiAddictionDataHandler getAntiAddictionData() {
        return this.antiAddictionData;
    }

    // --- sign-in ---

    public String getLogin() {
        return this.login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccountName() {
        return this.account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The signed-in account (nickname, rights flags, expiration date); null before sign-in.
     */
    public AccountInfo getAccountInfo() {
        return this.accountInfo;
    }

    public AccountInfo getAccount() {
        return getAccountInfo();
    }

    /** The account signed in on this client (getAccountInfo), through which its character is reached. */
    public AccountInfo getLocalAccount() {
        return getAccountInfo();
    }

    /** The player's account (getAccountInfo), whose companions are kept by its id (getPlayerId). */
    public AccountInfo getPlayerState() {
        return getAccountInfo();
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public AuthType getAuthType() {
        return this.authType;
    }

    public void setAuthType(AuthType authType) {
        this.authType = authType;
    }

    /**
     * The key the login data is sent with: the SHA-256 of the ticket the server gave
     * (TicketHandler) followed by the account's connection time (8 bytes, big-endian).
     */
    public static byte[] getEncryptionKey(long time) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] ticket = TicketHandler.INSTANCE.getTicket();
            // With no ticket, the key is the hash of the time alone, still 32 bytes.
            if (ticket != null) {
                digest.update(ticket);
            }
            // ByteBuffer writes big-endian by default: a time of 1 gives seven zero bytes followed
            // by 1.
            digest.update(ByteBuffer.allocate(8).putLong(time).array());
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide SHA-256, so this is not expected to happen.
            throw new IllegalStateException("SHA-256 absent de la JVM", e);
        }
    }

    /**
     * Reports an error to the user: in a message box, on the console and in the log.
     */
    public void showError(String message) {
        // Stored first, so getLastError has the message even if a later reporting step throws.
        this.lastError = message;
        logger.error(message);
        ShellController.getInstance().err(message);
        Translator.getInstance().showMessageBoxAt(message, 0, 0);
    }

    public String getLastError() {
        return this.lastError;
    }

    /** The client's renderer, whose frame rate ClientStatValue reads. */
    public com.bratenor.wakfu.client.WorldRenderer getFrameManager() {
        return com.bratenor.wakfu.client.WakfuClientInstance.getInstance().getRenderer();
    }

    /** The local player as the nation laws see it (a CitizenEntity of the player's character). */
    public EntityDescriptor getLocalEntity() {
        // A new wrapper on every call, so two results are not the same object.
        return new CitizenEntity(this.activeManager);
    }
}
