package unnamed;

/**
 * A message frame: added to the frame handler (GameContext), it sees each message posted on the
 * client's event bus or come from the server, until a frame before it keeps the message.
 * <p>
 * The handler calls onMessage, onFrameAdd, onFrameRemove and onTick. Frames name these methods in
 * several ways; each name hands on to the next, so a frame overrides the one it likes.
 */
public interface GameFrame {
    /**
     * The id the frame handler keeps for this frame.
     */
    long getId();

    /**
     * Frames with a fixed id ignore it.
     */
    default void setId(long id) {
        // Each setter below hands the id to the next; the last, setExpiry, does nothing, so a
        // frame that overrides none of them ignores the id.
        addUser(id);
    }

    default void addUser(long id) {
        setTurn(id);
    }

    default void setTurn(long id) {
        onIdChanged(id);
    }

    default void onIdChanged(long id) {
        setExpiry(id);
    }

    /**
     * End of the id chain: the id is dropped.
     */
    default void setExpiry(long id) {
    }

    /**
     * @return false when the frame keeps the message, true to hand it on to the next frame
     */
    default boolean onMessage(BaseMessage message) {
        // A frame overrides one name of a chain; overriding an early name cuts off the later ones
        // unless the override calls on.
        return handleMessage(message);
    }

    default boolean handleMessage(BaseMessage message) {
        return acceptMessage(message);
    }

    default boolean acceptMessage(BaseMessage message) {
        return handleEvent(message);
    }

    default boolean handleEvent(BaseMessage message) {
        return handle(message);
    }

    default boolean handle(BaseMessage message) {
        return dispatch(message);
    }

    default boolean dispatch(BaseMessage message) {
        return onEvent(message);
    }

    default boolean onEvent(BaseMessage message) {
        return accepts(message);
    }

    default boolean accepts(BaseMessage message) {
        return canHandle(message);
    }

    default boolean canHandle(BaseMessage message) {
        return handlePacket(message);
    }

    /**
     * The last name: a frame that overrides none of them hands every message on.
     */
    default boolean handlePacket(BaseMessage message) {
        // True by default, so an unhandled message always reaches the next frame.
        return true;
    }

    /**
     * Called when the frame is added to the handler (firstTime false when it comes back after a
     * reset).
     */
    default void onFrameAdd(Session session, boolean firstTime) {
        // The same kind of chain as for messages: each name hands on, ending at onFrameworkAdded,
        // which does nothing.
        onEnter(session, firstTime);
    }

    default void onEnter(Session session, boolean firstTime) {
        onEnable(session, firstTime);
    }

    default void onEnable(Session session, boolean firstTime) {
        enter(session, firstTime);
    }

    default void enter(Session session, boolean firstTime) {
        onOpened(session, firstTime);
    }

    default void onOpened(Session session, boolean firstTime) {
        onConnect(session, firstTime);
    }

    default void onConnect(Session session, boolean firstTime) {
        onStart(session, firstTime);
    }

    default void onStart(Session session, boolean firstTime) {
        onActivate(session, firstTime);
    }

    default void onActivate(Session session, boolean firstTime) {
        onSessionOpened(session, firstTime);
    }

    default void onSessionOpened(Session session, boolean firstTime) {
        onAdded(session, firstTime);
    }

    default void onAdded(Session session, boolean firstTime) {
        onSessionStart(session, firstTime);
    }

    default void onSessionStart(Session session, boolean firstTime) {
        onShow(session, firstTime);
    }

    default void onShow(Session session, boolean firstTime) {
        attach(session, firstTime);
    }

    default void attach(Session session, boolean firstTime) {
        addSession(session, firstTime);
    }

    default void addSession(Session session, boolean firstTime) {
        // Session is passed where a FrameworkContext is taken, so a Session is always one; the
        // last name sees only the context type.
        onFrameworkAdded(session, firstTime);
    }

    default void onFrameworkAdded(FrameworkContext context, boolean firstTime) {
    }

    /**
     * Called when the frame leaves the handler.
     */
    default void onFrameRemove(Session session, boolean finalRemoval) {
        // Mirror of the add chain, ending at onFrameworkRemoved, which does nothing; finalRemoval
        // is passed on unchanged.
        onExit(session, finalRemoval);
    }

    default void onExit(Session session, boolean finalRemoval) {
        onDisable(session, finalRemoval);
    }

    default void onDisable(Session session, boolean finalRemoval) {
        exit(session, finalRemoval);
    }

    default void exit(Session session, boolean finalRemoval) {
        onClosed(session, finalRemoval);
    }

    default void onClosed(Session session, boolean finalRemoval) {
        onDisconnect(session, finalRemoval);
    }

    default void onDisconnect(Session session, boolean finalRemoval) {
        onStop(session, finalRemoval);
    }

    default void onStop(Session session, boolean finalRemoval) {
        onDeactivate(session, finalRemoval);
    }

    default void onDeactivate(Session session, boolean finalRemoval) {
        onLeave(session, finalRemoval);
    }

    default void onLeave(Session session, boolean finalRemoval) {
        onSessionClosed(session, finalRemoval);
    }

    default void onSessionClosed(Session session, boolean finalRemoval) {
        onRemoved(session, finalRemoval);
    }

    default void onRemoved(Session session, boolean finalRemoval) {
        onSessionEnd(session, finalRemoval);
    }

    default void onSessionEnd(Session session, boolean finalRemoval) {
        onHide(session, finalRemoval);
    }

    default void onHide(Session session, boolean finalRemoval) {
        detach(session, finalRemoval);
    }

    default void detach(Session session, boolean finalRemoval) {
        removeSession(session, finalRemoval);
    }

    default void removeSession(Session session, boolean finalRemoval) {
        onFrameworkRemoved(session, finalRemoval);
    }

    default void onFrameworkRemoved(FrameworkContext context, boolean finalRemoval) {
    }

    /**
     * Called on each of the handler's ticks, with the time elapsed in ms.
     */
    default void onTick(long delta) {
        // delta goes unchanged down to onTime, which does nothing by default.
        update(delta);
    }

    default void update(long delta) {
        onTime(delta);
    }

    default void onTime(long delta) {
    }
}
