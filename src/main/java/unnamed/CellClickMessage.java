package unnamed;

import java.awt.event.MouseEvent;

/**
 * A mouse event on the world that the client posts to itself on its event bus, with the ids the
 * world's frames handle (EmoteSelectState, AbstractSelectionHandler, BagDestinationController,
 * CursorTracker): a button pressed (19998), the pointer moved (19994) or dragged (19995), a
 * button released (19992). It carries the pointer's place on the screen and the button.
 * <p>
 * The fight task's handler (FightRequestHandler) takes the same ids as FightRequestEvents: a click
 * is one, accepted when made with the primary button, with no fight message behind it. A release
 * with the primary button confirms a selection; one with another button cancels it.
 */
public class CellClickMessage extends FightRequestEvent {
    /**
     * The frames compare event ids with these values, so each must stay as it is.
     */
    public static final short RELEASED = 19992;
    public static final short MOVED = 19994;
    public static final short DRAGGED = 19995;
    public static final short PRESSED = 19998;

    private final int screenX;
    private final int screenY;
    private final int button;

    public CellClickMessage(final short id, final int screenX, final int screenY, final int button) {
        // Accepted only for BUTTON1; the null stands for the absent fight message.
        super(id, button == MouseEvent.BUTTON1, null);
        this.screenX = screenX;
        this.screenY = screenY;
        this.button = button;
    }

    /**
     * Whether the camera follows the pointer whatever CursorTracker's setting: no file forces it.
     */
    public static boolean isTrackingForced() {
        // Always false, so CursorTracker's own setting decides.
        return false;
    }

    public int getScreenX() {
        return this.screenX;
    }

    public int getScreenY() {
        return this.screenY;
    }

    /** The same as getScreenX (CursorTracker's name). */
    public int getX() {
        return getScreenX();
    }

    /** The same as getScreenY (CursorTracker's name). */
    public int getY() {
        return getScreenY();
    }

    /**
     * Reads the stored button, not the acceptance given at construction.
     */
    public boolean isPrimaryButton() {
        return this.button == MouseEvent.BUTTON1;
    }

    public boolean isConfirmed() {
        return isAccepted();
    }
}
