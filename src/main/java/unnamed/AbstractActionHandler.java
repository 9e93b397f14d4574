package unnamed;

/**
 * An action handler: made at a time, with a target and a kind, it runs its action in a context.
 * No file gives what the target is (the only handler, NoOpActionHandler, passes none).
 */
public abstract class AbstractActionHandler {

    private final ConstructionTimeId time;
    private final Object target;
    private final ActionHandlerType type;

    /**
     * All three are stored as given; none is checked for null.
     */
    protected AbstractActionHandler(final ConstructionTimeId time, final Object target, final ActionHandlerType type) {
        this.time = time;
        this.target = target;
        this.type = type;
    }

    public ConstructionTimeId getTime() {
        return this.time;
    }

    public ActionHandlerType getType() {
        return this.type;
    }

    /**
     * The context comes with each run, so one handler can run in several contexts.
     */
    public abstract void execute(ActionContext context);
}
