package unnamed;

import java.awt.event.MouseEvent;

/**
 * Drop-out event carrying the drop target, the item value captured from that target's renderable
 * parent, and an arbitrary payload value.
 */
public class DragDropEvent extends DragEvent {
    //~ Instance fields ------------------------------------------------------------------------------------------------

    DropTarget dragNDropable;
    Object itemValue;
    Object value;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    public DragDropEvent() {
    }

    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static final EffectAreaPool pool = new NamedPool(new CreatureRecordFactory());

    /**
     * Sets both the widget-only field and the inherited drop target, so a non-widget target still
     * becomes the drop target while the widget-only field stays null.
     */
    public DragDropEvent(DropTarget dropTarget, Object value) {
        setDragNDropable(dropTarget);
        setDropTarget(dropTarget);
        this.value = value;
    }
    /**
     * Obtains a pooled drop-out event for the given mouse event.
     *
     * @param mouseEvent
     *         a {@link MouseEvent} object.
     * @param dropTarget
     *         a DropTarget object.
     * @param value
     *         a Object object.
     * @return a DragDropEvent object.
     */
    public static DragDropEvent obtain(MouseEvent mouseEvent, DropTarget dropTarget, Object value) {
        // Any failure to borrow falls back to a fresh unpooled instance, which gets no owner pool.
        DragDropEvent event;

        try {
            event = (DragDropEvent)pool.borrow();
            // Marks the event as pooled so it can find its way back to this pool.
            event.ownerPool = pool;
        }
        catch(Exception e) {
            event = new DragDropEvent();
            // A new instance is initialized here; a borrowed one is used as the pool returns it.
            event.init();
        }

        event.setButton(mouseEvent.getButton());
        event.setClickCount(mouseEvent.getClickCount());
        event.setModifiers(mouseEvent.getModifiersEx());
        // Screen position comes from the click handler singleton, not from the mouse event, so
        // both can differ.
        event.setScreenX(ClickDetector.getInstance().getX());
        event.setScreenY(ClickDetector.getInstance().getY());
        event.setDropTarget(dropTarget);
        // The type is always drop-out, whatever the source event was.
        event.setDragType(DragType.DROP_OUT);
        event.setDragNDropable(dropTarget);
        event.value = value;
        
        return event;
    }

    /**
     * Obtains a pooled drop-out event copying the input state of another drag event.
     *
     * @param dragEvent
     *         a DragEvent object.
     * @param dropTarget
     *         a DropTarget object.
     * @param value
     *         a Object object.
     * @return a DragDropEvent object.
     */
    public static DragDropEvent obtain(DragEvent dragEvent, DropTarget dropTarget, Object value) {
        // Same borrowing and fallback as the mouse-event overload.
        DragDropEvent event;

        try {
            event = (DragDropEvent)pool.borrow();
            event.ownerPool = pool;
        }
        catch(Exception e) {
            event = new DragDropEvent();
            event.init();
        }

        // Copies input state field by field from the other drag event, so this event keeps that
        // event's button, modifiers and position.
        event.setButton(dragEvent.button);
        event.setClickCount(dragEvent.clickCount);
        event.setModifiers(dragEvent.modifiers);
        event.setScreenX(dragEvent.screenX);
        event.setScreenY(dragEvent.screenY);
        event.setDropTarget(dropTarget);
        event.setDragType(DragType.DROP_OUT);
        event.setDragNDropable(dropTarget);
        event.value = value;
        return event;
    }

    public DropTarget getDragNDropable() {
        return dragNDropable;
    }

    /**
     * Stores the target if it is a widget and captures the item value of its renderable parent.
     *
     * @param dropTarget
     *         a DropTarget object.
     */
    public void setDragNDropable(DropTarget dropTarget) {
        // Only widgets are stored; any other target leaves the previous value, which on a reused
        // pooled event can be stale.
        if(dropTarget instanceof Widget) {
            this.dragNDropable = dropTarget;
        }
        // The item value is replaced only when a renderable parent exists; otherwise the earlier
        // value stays.
        if(dropTarget != null) {
            HandSlotElement itemOwningElement = dropTarget.getRenderableParent();
            if(itemOwningElement != null) {
                itemValue = itemOwningElement.getItemValue();
            }
        }
    }
    

    public Object getItemValue() {
        return itemValue;
    }

    public void setItemValue(Object itemValue) {
        this.itemValue = itemValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** {@inheritDoc} */
    @Override public DragType getDragOperation() {
        return DragType.DROP_OUT;
    }
}
