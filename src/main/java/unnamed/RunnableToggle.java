package unnamed;

/**
 * Contract for a runnable, resettable toggle that also listens to actor state, exposing a primary
 * action and secondary widget.
 */
public interface RunnableToggle extends ActorStateListener {

    public boolean isActive();

    public boolean isEnabled();

    public void run(boolean value);

    public CollectAction getPrimary();

    public DirectionalWidget getSecondary();

    public void reset();

    public void flush();
}
