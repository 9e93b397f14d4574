package unnamed;

import java.util.ArrayList;

/**
 * Top-level window of a dialog. It may stick to other windows (its stick data), keeps its place
 * as a share of its parent's room, and runs once, after its next layout, the callbacks placed
 * on it (layout listeners, alignment callbacks, updatables, refreshables, widget listeners and
 * executables), each removing itself when done.
 */
public class Window extends ContainerWidget {
    public static final String TAG = "Window";

    protected WindowConfig stickData;
    protected boolean userDefinedPosition;
    protected boolean enableResizeEvents;
    protected String horizontalDialog;
    protected String verticalDialog;
    protected final ArrayList<LayoutListener> layoutListeners = new ArrayList<LayoutListener>();
    protected final ArrayList<LayoutCallback> layoutCallbacks = new ArrayList<LayoutCallback>();
    protected final ArrayList<Updatable> updatables = new ArrayList<Updatable>();
    protected final ArrayList<WindowRefreshable> refreshables = new ArrayList<WindowRefreshable>();
    protected final ArrayList<WidgetListener> widgetListeners = new ArrayList<WidgetListener>();
    protected final ArrayList<WindowListener> windowListeners = new ArrayList<WindowListener>();
    /**
     * Only Executables are added, but removal takes any object.
     */
    protected final ArrayList<Object> actions = new ArrayList<Object>();
    protected final ArrayList<CompletionListener> completionListeners = new ArrayList<CompletionListener>();

    /**
     * onCheckOut runs before the caller gets the window.
     */
    public static Window checkOut() {
        final Window window = new Window();
        window.onCheckOut();
        return window;
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * The container the window sits in.
     */
    @Override
    public ContainerWidget getContainer() {
        final PlacedWidget container = super.getContainer();
        // A container that is not a ContainerWidget reads as null, as does no container at all.
        return container instanceof ContainerWidget ? (ContainerWidget) container : null;
    }

    public WindowConfig getStickData() {
        return stickData;
    }

    public void setStickData(final WindowConfig stickData) {
        this.stickData = stickData;
    }

    public boolean isUserDefinedPosition() {
        return userDefinedPosition;
    }

    public void setUserDefinedPosition(final boolean userDefinedPosition) {
        this.userDefinedPosition = userDefinedPosition;
    }

    public boolean isEnableResizeEvents() {
        return enableResizeEvents;
    }

    public void setEnableResizeEvents(final boolean enableResizeEvents) {
        this.enableResizeEvents = enableResizeEvents;
    }

    /**
     * Id of the dialog this window sticks to sideways, or null.
     */
    public String getHorizontalDialog() {
        return horizontalDialog;
    }

    public void setHorizontalDialog(final String horizontalDialog) {
        this.horizontalDialog = horizontalDialog;
    }

    /**
     * Id of the dialog this window sticks to above or below, or null.
     */
    public String getVerticalDialog() {
        return verticalDialog;
    }

    public void setVerticalDialog(final String verticalDialog) {
        this.verticalDialog = verticalDialog;
    }

    /**
     * x as a share (0 to 1) of the room the parent leaves beside the window.
     */
    public float getXPercInParent() {
        final PlacedWidget container = getContainer();
        // Room is the parent's width less the window's. For example, parent 800, window 200 and x
        // 300 give 300 / 600 = 0.5. No parent, or a window as wide as its parent or wider, gives 0
        // rather than dividing by zero or a negative.
        final int room = container == null ? 0 : container.getWidth() - getWidth();
        return room <= 0 ? 0.0F : (float) getX() / room;
    }

    public float getYPercInParent() {
        final PlacedWidget container = getContainer();
        // Same rule vertically: when there is no room, zero or negative, the result is 0.
        final int room = container == null ? 0 : container.getHeight() - getHeight();
        return room <= 0 ? 0.0F : (float) getY() / room;
    }

    /**
     * Listens to the moves of the window: its drags and the releases ending them.
     */
    public void addListener(final ElementFilterListener listener) {
        // Both events use the same flag; removeListener must undo the same pair.
        addEventListener(DragType.MOUSE_DRAGGED, listener, false);
        addEventListener(DragType.MOUSE_RELEASED, listener, false);
    }

    public void removeListener(final ElementFilterListener listener) {
        removeEventListener(DragType.MOUSE_DRAGGED, listener, false);
        removeEventListener(DragType.MOUSE_RELEASED, listener, false);
    }

    public void addLayoutListener(final LayoutListener listener) {
        layoutListeners.add(listener);
    }

    public void removeLayoutListener(final LayoutListener listener) {
        layoutListeners.remove(listener);
    }

    public void addLayoutCallback(final LayoutCallback callback) {
        layoutCallbacks.add(callback);
    }

    public void removeLayoutCallback(final LayoutCallback callback) {
        layoutCallbacks.remove(callback);
    }

    public void addUpdatable(final Updatable updatable) {
        updatables.add(updatable);
    }

    public void removeUpdatable(final Updatable updatable) {
        updatables.remove(updatable);
    }

    public void addRefreshable(final WindowRefreshable refreshable) {
        refreshables.add(refreshable);
    }

    public void removeRefreshable(final WindowRefreshable refreshable) {
        refreshables.remove(refreshable);
    }

    /** Told when the window is closed (disposed): onClose. */
    public void addWindowListener(final WindowListener listener) {
        windowListeners.add(listener);
    }

    public void removeWindowListener(final WindowListener listener) {
        windowListeners.remove(listener);
    }

    @Override
    public void dispose() {
        // Listeners run from a copy, so one may remove itself in onClose; all run before the
        // widget is disposed.
        for (final WindowListener listener : new ArrayList<WindowListener>(windowListeners)) {
            listener.onClose();
        }
        super.dispose();
    }

    public void addWidgetListener(final WidgetListener listener) {
        widgetListeners.add(listener);
    }

    public void removeWidgetListener(final WidgetListener listener) {
        widgetListeners.remove(listener);
    }

    public void addAction(final Executable action) {
        actions.add(action);
    }

    public void removeAction(final Object action) {
        actions.remove(action);
    }

    /** Told once the window is laid out (validate), after the other callbacks; each may remove itself. */
    public void addCompletionListener(final CompletionListener listener) {
        completionListeners.add(listener);
    }

    public void removeCompletionListener(final CompletionListener listener) {
        completionListeners.remove(listener);
    }

    /**
     * Lays the window out, then runs the callbacks waiting for it (each may remove itself).
     */
    @Override
    public void validate() {
        super.validate();
        // This runs after super.validate, so the callbacks see the new layout. Each list is copied
        // first, so a callback that removes itself or adds another does not break the loop; ones
        // added during the pass wait for the next validate.
        for (final LayoutListener listener : new ArrayList<LayoutListener>(layoutListeners)) {
            listener.positionPanel();
        }
        // Order is fixed: layout listeners, alignment, updatables, refreshables, widget listeners,
        // actions, then completion listeners.
        for (final LayoutCallback callback : new ArrayList<LayoutCallback>(layoutCallbacks)) {
            callback.alignToCursor();
        }
        for (final Updatable updatable : new ArrayList<Updatable>(updatables)) {
            updatable.update();
        }
        for (final WindowRefreshable refreshable : new ArrayList<WindowRefreshable>(refreshables)) {
            refreshable.refresh();
        }
        for (final WidgetListener listener : new ArrayList<WidgetListener>(widgetListeners)) {
            listener.apply();
        }
        // Entries that are not Executable are skipped.
        for (final Object action : new ArrayList<Object>(actions)) {
            if (action instanceof Executable) {
                ((Executable) action).execute();
            }
        }
        // Completion listeners run last, after every other callback of this pass.
        for (final CompletionListener listener : new ArrayList<CompletionListener>(completionListeners)) {
            listener.onComplete();
        }
    }

    @Override
    public void resetDefaults() {
        super.resetDefaults();
        stickData = null;
        userDefinedPosition = false;
        enableResizeEvents = false;
        horizontalDialog = null;
        verticalDialog = null;
        // Clearing these lists drops any callback still waiting for a layout.
        layoutListeners.clear();
        layoutCallbacks.clear();
        updatables.clear();
        refreshables.clear();
        widgetListeners.clear();
        actions.clear();
        completionListeners.clear();
    }
}
