package unnamed;

/**
 * A generic action (GenericActionFactory): it carries an id, is loaded from its descriptor and
 * can be executed.
 * <p>
 * Its conditions come under three spellings, after the role its subclasses give it: start/end for
 * an action, use/cancel for an action, start/stop for a fighter. Each spelling hands on to the
 * next (use -> start, cancel -> end, and an action's start/end to its fighter's start/stop), and
 * by default a fighter may start or stop a generic action once it has been loaded from its
 * descriptor. No file gives other conditions: subclasses that place none say so by overriding.
 * <p>
 * Executing the action runs perform() then onFinish(); loading it records the descriptor then runs
 * onInit().
 */
public abstract class GenericAction {
    private final int id;
    private ActionDescriptor descriptor;

    protected GenericAction(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public ActionDescriptor getDescriptor() {
        return this.descriptor;
    }

    public boolean isLoaded() {
        // Loading with a null descriptor leaves the action unloaded, so the default canStart and
        // canStop stay false.
        return this.descriptor != null;
    }

    /**
     * Takes the action's setup from its descriptor, then runs onInit().
     */
    public void loadFrom(final ActionDescriptor descriptor) {
        // The descriptor is set before onInit, so onInit already sees it through getDescriptor.
        this.descriptor = descriptor;
        this.onInit();
    }

    /** Setup once the action is loaded. */
    protected void onInit() {
    }

    /**
     * Does what the action does, then runs onFinish().
     */
    public void execute() {
        // onFinish runs even when perform throws, and the exception still propagates after it.
        try {
            this.perform();
        } finally {
            this.onFinish();
        }
    }

    /** The work of the action. */
    protected void perform() {
    }

    /** Runs once the action has been executed. */
    protected void onFinish() {
    }

    public boolean canStart(final Action action) {
        // The cast requires the action to be a Fighter; any other Action throws
        // ClassCastException.
        return this.canStart((Fighter) action);
    }

    public boolean canEnd(final Action action) {
        return this.canStop((Fighter) action);
    }

    public boolean canUse(final Action action) {
        return this.canStart(action);
    }

    public boolean canCancel(final Action action) {
        return this.canEnd(action);
    }

    public boolean canStart(final Fighter fighter) {
        // By default an action is allowed once loaded; subclasses with conditions override this.
        return this.isLoaded();
    }

    public boolean canStop(final Fighter fighter) {
        return this.isLoaded();
    }
}
