package unnamed;

/**
 * Drag event carrying source and target widgets plus the items found under their renderable
 * parents.
 */
public class DragOverEvent extends DragEvent
{
    private DropTarget source;
    private Object sourceItem;
    private Object data;
    private DropTarget target;
    private Object targetItem;
    
    public DragOverEvent() {
        super();
        this.source = null;
        this.sourceItem = null;
        this.data = null;
        this.target = null;
        this.targetItem = null;
    }
    
    /**
     * One pool shared by every create call.
     */
    private static final EffectAreaPool POOL = new NamedPool(new DefaultFactory());
    
    public DragOverEvent(final DropTarget source, final DropTarget target, final Object value) {
        super();
        this.source = null;
        this.sourceItem = null;
        this.data = null;
        this.target = null;
        this.targetItem = null;
        // Source and target are set before the event element, so the event's widget ends up being
        // the source.
        this.setSource(source);
        this.setTarget(target);
        this.setEventElement(source);
        // Set last, so the payload is always the caller's value.
        this.data = value;
    }
    
    /**
     * Reuses a pooled instance when possible; if borrowing throws, a fresh one is built and
     * checked out by hand with no pool set.
     */
    public static DragOverEvent create(final DragEvent event, final DropTarget source, final DropTarget target, final Object data) {
        DragOverEvent dragDropEvent;
        try {
            dragDropEvent = (DragOverEvent)DragOverEvent.POOL.borrow();
            // borrow does not set ownerPool; it is set by hand here.
            dragDropEvent.ownerPool = DragOverEvent.POOL;
        }
        catch (Exception e) {
            dragDropEvent = new DragOverEvent();
            // Checked out by hand so that a fresh event starts in the same state as a borrowed
            // one.
            dragDropEvent.onCheckOut();
        }
        dragDropEvent.setX(event.x);
        dragDropEvent.setY(event.y);
        dragDropEvent.setModifiers(event.modifiers);
        // Screen position is copied too, because getLocalX and getLocalY read screenX and screenY,
        // not x and y.
        dragDropEvent.setScreenX(event.screenX);
        dragDropEvent.setScreenY(event.screenY);
        dragDropEvent.setEventElement(source);
        // The type is always DRAG_OVER, matching the getType override.
        dragDropEvent.setEventType(DragType.DRAG_OVER);
        dragDropEvent.setSource(source);
        dragDropEvent.setTarget(target);
        // Assigned after setSource and setTarget so the payload is the caller's data in every
        // case.
        dragDropEvent.data = data;
        return dragDropEvent;
    }
    
    public DropTarget getSource() {
        return this.source;
    }
    
    /**
     * Only a Widget is stored as the source, but the item value is read for any non-null target; a
     * null or missing parent leaves the previous item in place.
     */
    public void setSource(final DropTarget source) {
        if (source instanceof Widget) {
            this.source = source;
        }
        if (source != null) {
            final HandSlotElement node = source.getRenderableParent();
            if (node != null) {
                this.sourceItem = node.getItemValue();
            }
        }
    }
    
    public DropTarget getTarget() {
        return this.target;
    }
    
    /**
     * Same rule as setSource: non-Widget targets are not kept, while their item value still is.
     */
    public void setTarget(final DropTarget target) {
        if (target instanceof Widget) {
            this.target = target;
        }
        if (target != null) {
            final HandSlotElement node = target.getRenderableParent();
            if (node != null) {
                this.targetItem = node.getItemValue();
            }
        }
    }
    
    public Object getSourceItem() {
        return this.sourceItem;
    }
    
    public Object getTargetItem() {
        return this.targetItem;
    }
    
    @Override
    public DragType getType() {
        // Always DRAG_OVER, whatever setEventType stored.
        return DragType.DRAG_OVER;
    }
}
