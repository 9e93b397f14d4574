package unnamed;

/**
 * A view that a {@link SlotPresenter} shows at a cell of the world: it keeps its cell (x, y,
 * altitude) and its screen position, shows a value with a countdown (updated each frame, its
 * refresh told to a callback), hears its owner's events and is cleared when it leaves the screen.
 */
public interface SlotView {
    /** Makes the view's graphics; called once, before its first position. */
    void initialize();

    void onOwnerEvent(Followable owner);

    void setValue(Object value);

    void setRefreshCallback(RefreshCallback callback);

    /** Places a new view at a cell. */
    void setPosition(int x, int y, int altitude);

    /**
     * The screen counterpart of setPosition, for a view being placed. moveScreenTo moves one
     * already shown.
     */
    void setScreenPosition(int screenX, int screenY);

    /** Moves a shown view to a cell. */
    void moveTo(int x, int y, int altitude);

    void moveScreenTo(int screenX, int screenY);

    /**
     * getX, getY and getAltitude give the cell; getScreenX and getScreenY give the screen
     * position.
     */
    int getX();

    int getY();

    int getAltitude();

    int getScreenX();

    int getScreenY();

    /** Advances the countdown by the elapsed time. */
    void update(int deltaTime);

    /**
     * Shows or hides the view as its point enters or leaves the camera's view; with
     * assignGraphics, its graphics are made again (they were dropped when it was hidden).
     */
    void setVisibleOnScreen(boolean visible, boolean assignGraphics);

    /** Takes the view off the screen. */
    void clear();
}
