package unnamed;

/**
 * Task run when its widget is clicked: by default it calls its callback. Subclasses written in
 * code replace the answer by overriding onClick, handle or onEvent (each calls the next, the
 * last one runs the callback).
 */
public class ClickAction extends AbstractMapTask {
    @Override
    public DragType createNode() {
        // This task answers the mouse-click node kind.
        return DragType.MOUSE_CLICKED;
    }

    @Override
    public boolean accepts(final ActionEvent event) {
        return onClick(event);
    }

    public boolean onClick(final ActionEvent event) {
        return handle(event);
    }

    public boolean handle(final ActionEvent event) {
        return onEvent(event);
    }

    public boolean onEvent(final ActionEvent event) {
        // End of the chain: the base task runs the callback, so an override anywhere above
        // replaces it.
        return super.accepts(event);
    }
}
