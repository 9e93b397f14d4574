package unnamed;

/**
 * The behaviour of an interactive element, as InstanceFactory makes it: what it offers (the
 * default action getResult, the actions getIngredients, the menu entries getSlots), its name and
 * level, whether an asker may run an action on it (canCraft), and the views it is given
 * (handleEvent). Its part of the element's data goes through its lifecycle codec (getLifecycle).
 * A behaviour that hands its work to a delegate (CraftTableBehavior) makes it in createDelegate
 * and gives it back in dispose; initialize and refresh bring it up to date.
 * <p>
 * This base behaviour offers nothing: no action, no entry, no name, level 0, and runs nothing.
 */
public class Instance {
    /** Who the behaviour acts for (the local player, as a rule); null until given. */
    protected ActionContext context;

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
        // null, not an empty string, when the behaviour has no name.
        return null;
    }

    public ElementAction[] getIngredients() {
        return ElementAction.NO_ACTIONS;
    }

    public void refresh() {
    }

    /**
     * Always false here, so no asker may run any action on a base behaviour.
     */
    public boolean canCraft(final ElementAction action, final ActionContext context) {
        return false;
    }

    public void dispose() {
    }

    /**
     * Nothing to make; a delegating behaviour overrides this together with dispose.
     */
    public void createDelegate() {
    }

    public void handleEvent(final ItemGems view) {
    }

    public void initialize() {
    }

    protected PartBufferCodec getLifecycle() {
        // The shared default codec; a behaviour with data of its own gives its own.
        return PartBufferCodec.DEFAULT;
    }
}
