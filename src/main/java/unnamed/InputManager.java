package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The world's input frame, shared through {@link #getInstance()}: GameContext holds it while the
 * player acts on the world; AbstractSelectionHandler takes it out while a selection owns the input
 * and adds it back after. It keeps whether world input is enabled and the world input messages
 * come since the last flush (WalkAction flushes them once a walk is set out and on arrival).
 * <p>
 * No file gives which messages it acts on: it keeps none for itself (each message goes on to the
 * next frame) and, while enabled, holds every message it sees until the next flush. Nothing in the
 * files disables it; {@link #enable()} (CameraController) turns it back on.
 */
public class InputManager implements GameFrame {
    /**
     * One frame for the whole client; GameContext and the selection handlers add and remove this
     * same object.
     */
    private static final InputManager INSTANCE = new InputManager();

    private boolean enabled = true;
    private final List<BaseMessage> pendingInput = new ArrayList<BaseMessage>();

    public static InputManager getInstance() {
        return INSTANCE;
    }

    @Override
    public long getId() {
        return 0L;
    }

    @Override
    public boolean handlePacket(final BaseMessage message) {
        // Messages arriving while disabled are dropped, not held for later.
        if (this.enabled) {
            this.pendingInput.add(message);
        }
        // Always true, whether enabled or not: the frame keeps no message for itself.
        return true;
    }

    public void enable() {
        this.enabled = true;
    }

    public void disable() {
        this.enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * The world input messages seen since the last flush, oldest first.
     */
    public List<BaseMessage> getPendingInput() {
        // The live list, not a copy: a flush also empties what a caller already holds.
        return this.pendingInput;
    }

    /**
     * Drops the world input seen so far.
     */
    public void flushInput() {
        this.pendingInput.clear();
    }

    /**
     * Back to the starting state: enabled, no input held.
     */
    public void reset() {
        // Clears the held input first, then turns input back on.
        this.flushInput();
        this.enabled = true;
    }

    /**
     * The same as {@link #reset()} (ActionEventListener3 calls it under this name).
     */
    public void resetState() {
        this.reset();
    }
}
