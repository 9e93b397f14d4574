package unnamed;

/**
 * The world's pointer state as the fight and selection code reads it: the mouse's screen position
 * ({@link #mouseX}, {@link #mouseY}, what a scene's {@code getDisplayedElementsAt} takes), the
 * cell under it ({@link #mousePosition}) and the cell of the Xelor's dial placed on the map, if
 * any ({@link #getXelorsDialPosition()}, null without one).
 * <p>
 * The fields are static, as the callers read them ({@code WorldPointerState.mousePosition},
 * {@code WorldPointerState.getMousePosition()}); whoever tracks the mouse over the world sets them
 * through {@link #setMousePosition(int, int, CellPosition)}. The cell starts at the map's origin, as
 * no file gives another start.
 */
public class WorldPointerState {
    /**
     * The one instance behind both getInstance and getSelection; the constructor is protected.
     */
    private static final WorldPointerState INSTANCE = new WorldPointerState();

    /** The mouse's x on the screen, in pixels. */
    public static int mouseX;
    /** The mouse's y on the screen, in pixels. */
    public static int mouseY;
    /** The cell under the mouse. */
    public static CellPosition mousePosition = new CellPosition();

    private static CellPosition xelorsDialPosition;

    protected WorldPointerState() {
    }

    public static WorldPointerState getInstance() {
        return INSTANCE;
    }

    /** The area element selected on the map, null when none is. */
    private Configurable activeConfig;

    /** The selection: the controller itself, which holds the selected element. */
    public static WorldPointerState getSelection() {
        return INSTANCE;
    }

    public void select(final Configurable element) {
        this.setActiveConfig(element);
    }

    public void setActiveConfig(final Configurable element) {
        this.activeConfig = element;
    }

    public Configurable getActiveConfig() {
        return this.activeConfig;
    }

    /** Drops the element (released): it is no longer the selected one. */
    public void release(final Configurable element) {
        // Compared by identity: releasing a different element, even an equal one, leaves the
        // selection as it is.
        if (this.activeConfig == element) {
            this.activeConfig = null;
        }
    }

    /** The cell under the mouse (the very object: callers that keep it copy it). */
    public static CellPosition getMousePosition() {
        return mousePosition;
    }

    /** Records where the mouse is on the screen and the cell under it (a null cell keeps the former one). */
    public static void setMousePosition(final int x, final int y, final CellPosition cell) {
        mouseX = x;
        mouseY = y;
        // A null cell keeps the previous cell, while x and y are updated either way.
        if (cell != null) {
            // Stores the caller's object itself, not a copy.
            mousePosition = cell;
        }
    }

    /** The cell of the Xelor's dial on the current map, null when none is placed. */
    public static CellPosition getXelorsDialPosition() {
        return xelorsDialPosition;
    }

    /** Sets (or, with null, forgets) the cell of the Xelor's dial. */
    public static void setXelorsDialPosition(final CellPosition position) {
        // Stores a new CellPosition built from the given one, not the caller's object.
        xelorsDialPosition = position == null ? null : new CellPosition(position);
    }

    /** The board under the mouse: the one of the fight the client follows now, null out of fights. */
    public static Board getTopologyMap() {
        // Looked up on every call, so it follows changes of the current fight; null when there is
        // no current fight.
        final ClientFight fight = FightManager.getInstance().getCurrentFight();
        return fight == null ? null : fight.getBoard();
    }
}
