package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How the world camera follows during a fight: the strategy that places it (kept on the board,
 * or on the player's character) and the listeners told when the player drags the view.
 */
public final class CameraFollowManager {
    /**
     * The constructor is private, so this one manager is the only one, and every caller shares its
     * strategy and listeners.
     */
    public static final CameraFollowManager INSTANCE = new CameraFollowManager();

    private PositionCallback strategy;
    private final List<DragStateListener> listeners = new ArrayList<DragStateListener>();

    private CameraFollowManager() {
    }

    public void setStrategy(final PositionCallback strategy) {
        this.strategy = strategy;
    }

    public PositionCallback getStrategy() {
        return this.strategy;
    }

    /**
     * Listeners come only from this package; a listener added twice is told twice.
     */
    void addListener(final DragStateListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Forgets the strategy and the listeners (the fight camera is left).
     */
    public void clear() {
        this.strategy = null;
        this.listeners.clear();
    }

    /**
     * A button event (the player let go of the view he dragged) while the camera follows a
     * strategy: the listeners are told and the event is taken (false, as a frame keeps a
     * message); any other event is left (true: the fight camera hands it on).
     */
    public boolean onEvent(final BaseMessage event) {
        if (this.strategy == null || !(event instanceof ButtonEvent)) {
            return true;
        }
        // A copy is walked, so a listener that adds another while being told does not change the
        // list mid-loop, which an ArrayList would reject.
        for (final DragStateListener listener : new ArrayList<DragStateListener>(this.listeners)) {
            listener.onDragged();
        }
        return false;
    }
}
