package unnamed;

/**
 * An event of the interface: its kind, the widget it comes from (its source) and the widget it
 * is aimed at (its target, the source when none is set). Events are pooled: one taken from its
 * pool is cleared (onCheckOut) and goes back to it on release.
 */
public abstract class ActionEvent {
    protected Widget widget;
    protected Widget target;
    protected DragType type;
    /**
     * Null for an event made outside a pool; release then only empties it.
     */
    protected EffectAreaPool ownerPool;

    public DragType getType() {
        return this.type;
    }

    public DragType getEventType() {
        return getType();
    }

    public void setType(DragType type) {
        this.type = type;
    }

    public void setEventType(DragType type) {
        setType(type);
    }

    public void setDragType(DragType type) {
        setType(type);
    }

    public Widget getSource() {
        return this.widget;
    }

    public Widget getWidget() {
        return this.widget;
    }

    public void setSource(Widget source) {
        this.widget = source;
    }

    public Widget getTarget() {
        // Falls back to the source, so this never returns null while a source is set.
        return this.target != null ? this.target : this.widget;
    }

    public void setTarget(Widget target) {
        this.target = target;
    }

    /**
     * Of a slider event (CharacterSlider): the slider that moved, the event's source.
     */
    public Widget getSourceSlider() {
        return this.widget;
    }

    /**
     * Of a slider event (CharacterSlider): the slider the move is aimed at, null when none was
     * set.
     */
    public Widget getTargetSlider() {
        // Unlike getTarget, no fallback to the source: null when no target was set.
        return this.target;
    }

    /**
     * Empties the event.
     */
    public void reset() {
        // The type is kept: only the two widgets are cleared.
        this.widget = null;
        this.target = null;
    }

    /**
     * Called when the event is taken from its pool: it starts empty.
     */
    public void onCheckOut() {
        // Empties the event, so nothing from its last use shows through.
        reset();
    }

    /**
     * Called when the event goes back to its pool.
     */
    public void onCheckIn() {
        reset();
    }

    /**
     * Readies an event made outside its pool.
     */
    public void init() {
        onCheckOut();
    }

    public void initialize() {
        init();
    }

    /**
     * Done with: a pooled event goes back to its pool.
     */
    public void release() {
        onCheckIn();
        // The pool is cleared before the event is given back, so a second release empties it again
        // but does not return it to the pool twice.
        if (this.ownerPool != null) {
            EffectAreaPool pool = this.ownerPool;
            this.ownerPool = null;
            pool.giveBack(this);
        }
    }
}
