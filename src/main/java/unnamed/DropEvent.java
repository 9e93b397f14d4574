/*
 * A drag event of the drop kind that carries a dropped value, source and target components, and
 * the item values read from their renderable parents. create reuses pooled instances and falls
 * back to a fresh one if borrowing throws. It copies position, screen position and modifiers from
 * the originating drag event.
 */
package unnamed;

public class DropEvent extends DragEvent {
    private Object value;
    private DropTarget sourceComponent;

	private DropTarget targetComponent;
    private Object targetItemValue;
    private Object sourceItemValue;

    public DropEvent() {
    }
    
    private static final EffectAreaPool pool = new NamedPool( new DropEventFactory() );
    
    public DropEvent(DropTarget source, DropTarget target, Object value) {
        this.setTargetComponent( target );
        this.setSourceComponent( source );
        // The event's widget is set directly to the source, not through a setter.
        widget = source;
        this.value=value;
    }

    public static DropEvent create( DragEvent event, DropTarget source, DropTarget target, Object value ) {
        DropEvent drop;
        // A pooled instance records its pool, while the fallback instance calls onCheckOut itself.
        try { drop = (DropEvent) pool.borrow(); drop.ownerPool = pool; } 
        catch ( Exception e ) { drop = new DropEvent(); drop.onCheckOut(); }
        drop.setX( event.x );
        drop.setY( event.y );
        drop.setModifiers( event.modifiers );
        drop.setScreenX( event.screenX );
        drop.setScreenY( event.screenY );
        drop.setSource( source );
        drop.setType( DragType.DROP );
        drop.setTargetComponent( target );
        drop.setSourceComponent( source );
        drop.value = value;
        return drop;
    }

	public DropTarget getTargetComponent() {
		return targetComponent;
	}

	public void setTargetComponent(DropTarget targetComponent) {
		// Only Widget targets are stored, yet the item value below is read for any non-null
		// target, so targetItemValue can change while targetComponent keeps an older value.
		if(targetComponent instanceof Widget){
			this.targetComponent = targetComponent;
		}
	    if (targetComponent != null) {
	        HandSlotElement renderableObject = targetComponent.getRenderableParent();
	        // A null renderable parent leaves the previous targetItemValue in place.
	        if (renderableObject != null) {
	            targetItemValue = renderableObject.getItemValue();
	        }
	    }
	}

	public DropTarget getSourceComponent() {
		return sourceComponent;
	}

	public void setSourceComponent(DropTarget sourceComponent) {
		// Same rule as setTargetComponent: only Widgets are stored, but the item value is read for
		// any non-null source.
		if(sourceComponent instanceof Widget){
			this.sourceComponent = sourceComponent;
		}
		if (sourceComponent != null) {
            HandSlotElement renderableObject = sourceComponent.getRenderableParent();
            if (renderableObject != null) {
                sourceItemValue = renderableObject.getItemValue();
            }
        }
	}

    public Object getSourceItemValue() {
        return sourceItemValue;
    }

    public void setSourceItemValue(Object sourceItemValue) {
        this.sourceItemValue = sourceItemValue;
    }

    public Object getTargetItemValue() {
        return targetItemValue;
    }

    public void setTargetItemValue(Object targetItemValue) {
        this.targetItemValue = targetItemValue;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
    
    @Override
    public DragType getType() {
        return DragType.DROP;
    }
}
