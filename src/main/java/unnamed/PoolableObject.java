package unnamed;

/**
 * The delegate an element behaviour hands its work to (CraftTableBehavior), as
 * PoolableObjectFactory makes it, fresh on each call: it answers the same questions as the
 * behaviour, for the context the behaviour gives it (setContext), and is given back (release)
 * when the behaviour is disposed of.
 * <p>
 * This delegate offers nothing: no action, no entry, no name, level 0, and runs nothing.
 */
public class PoolableObject {
    /**
     * Null until setContext is called, and null again after release.
     */
    protected ActionContext context;

    public void setContext(final ActionContext context) {
        this.context = context;
    }

    public ElementAction getResult() {
        return ElementAction.NONE;
    }

    public ContextMenuAction[] getSlots() {
        return ContextMenuAction.EMPTY;
    }

    public short getLevel() {
        return 0;
    }

    public String getName() {
        // This delegate has no name, so it returns null; callers must allow for that.
        return null;
    }

    public ElementAction[] getIngredients() {
        return ElementAction.NO_ACTIONS;
    }

    public void refresh() {
    }

    public boolean canCraft(final ElementAction action, final ActionContext context) {
        // This delegate can never craft, whatever the action or context.
        return false;
    }

    public void handleEvent(final ItemGems view) {
    }

    /** Given back: it forgets its context. */
    public void release() {
        // Dropping the context keeps a given-back delegate from holding the behaviour's context.
        this.context = null;
    }
}
