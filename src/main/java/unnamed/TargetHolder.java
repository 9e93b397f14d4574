/*
 * Slot that holds one EventTarget, which is null until set, through a plain getter and setter.
 */
package unnamed;

public class TargetHolder extends BaseSlot {

    private EventTarget target;


    public EventTarget getTarget()
    { return target; }


    public void setTarget( EventTarget target )
    { this.target = target; }                
}
