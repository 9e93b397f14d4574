/*
 * Event reporting a color change on a ColorElement, which is kept in the inherited target field.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ScreenTarget extends ElementEvent {
    private static Logger log =  Logger.getLogger(ScreenTarget.class);

    public ScreenTarget(ColorElement target) {
        this.target = target;
    }

    public ColorElement getTarget() {
        return (ColorElement) target;
    }

    public ColorElement getColorSource() {
        // Returns the same object as getTarget, because no separate color source is stored.
        return getTarget();
    }

    public void setTarget(ColorElement target) {
        this.target = target;
    }

    @Override
    public DragType getType() {
	    // Fixed for every instance, whatever target is set.
	    return DragType.COLOR_CHANGED;
    }

    @Override
    public void onRelease() {
        super.onRelease();

    }

    @Override
    public void onAcquire() {
        super.onAcquire();
    }
}
