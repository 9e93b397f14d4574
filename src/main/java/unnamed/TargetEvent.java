/*
 * Carries the GameObject an event concerns, with a fixed id of 16845 for every instance.
 */
package unnamed;

public class TargetEvent extends BaseSlot
{
    private final GameObject target;
    
    public TargetEvent(final GameObject target) {
        this.target = target;
    }
    
    @Override
    public int getId() {
        return 16845;
    }
    
    public GameObject getTarget() {
        return this.target;
    }
}
