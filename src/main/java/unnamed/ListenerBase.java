package unnamed;

/**
 * Condition built on one nested condition: a Condition added as a child element becomes it.
 */
public abstract class ListenerBase extends Condition {

    public abstract void setListener(Condition condition);

    @Override
    public void addChild(final UiElement child) {
        super.addChild(child);
        // Only a Condition child goes to setListener, after it is added; other children are only
        // added.
        if (child instanceof Condition) {
            setListener((Condition) child);
        }
    }
}
