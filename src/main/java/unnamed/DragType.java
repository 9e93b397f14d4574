package unnamed;

/**
 * The kinds of events the interface's widgets send to their listeners.
 * <p>
 * The last four (item selection, value, list content changed, dialog closed) are the kinds of
 * the XML interface's event tasks that {@code ObjectFactory} makes ({@code ItemSelectionAction},
 * {@code ValueChangedAction}, {@code ListChangedAction}, {@code DialogCloseAction}); their names
 * are GUESSED from those task names (no file names these kinds). They stand last so that no
 * earlier kind changes its ordinal.
 */
public enum DragType {
    /**
     * Task classes return these from createNode; DoubleClickAction, for example, gives
     * MOUSE_DOUBLE_CLICKED.
     */
    MOUSE_CLICKED,
    MOUSE_DOUBLE_CLICKED,
    MOUSE_PRESSED,
    MOUSE_RELEASED,
    MOUSE_MOVED,
    MOUSE_DRAGGED,
    MOUSE_DRAGGED_IN,
    MOUSE_ENTERED,
    MOUSE_EXITED,
    MOUSE_WHEELED,
    KEY_PRESSED,
    KEY_RELEASED,
    KEY_TYPED,
    /**
     * DRAG, DRAG_OVER and DRAG_OUT back DragAction, DragOverAction and DragOutAction; DRAG_OVER is
     * also DragOverEvent's fixed type.
     */
    DRAG,
    DRAG_OVER,
    DRAG_OUT,
    DROP,
    DROP_OUT,
    ITEM_CLICK,
    ITEM_DOUBLE_CLICK,
    ITEM_OVER,
    ITEM_OUT,
    LIST_SELECTION_CHANGED,
    MAP_CLICK,
    SLIDER_MOVED,
    COLOR_CHANGED,
    ACTIVATION_CHANGED,
    RESIZED,
    SPACING_CHANGED,
    WINDOW_STICK,
    POPUP_DISPLAY,
    POPUP_HIDE,
    SELECTION_CHANGED,
    FOCUS_CHANGED,
    MAP_MOVE,
    MAP_DOUBLE_CLICK,
    WIDGET_REMOVAL_REQUESTED,
    UNIVERSAL_RADIAL_MENU_GROUP_CHANGED,
    ITEM_SELECTION_CHANGED,
    VALUE_CHANGED,
    LIST_CHANGED,
    DIALOG_CLOSED
}
