package unnamed;

public abstract class BaseCondition extends ListenerBase {
    protected Condition condition;
    
    /**
     * Replaces any earlier nested condition. Subclasses read it through the protected field.
     */
    @Override
    public void setListener(Condition item) {
        condition = item;
    }
}
