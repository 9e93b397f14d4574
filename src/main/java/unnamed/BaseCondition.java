package unnamed;

public abstract class BaseCondition extends ListenerBase {
    protected Condition listener;
    
    /**
     * Replaces any earlier listener. Subclasses read it through the protected field.
     */
    @Override
    public void setListener(Condition item) {
        listener = item;
    }
}
