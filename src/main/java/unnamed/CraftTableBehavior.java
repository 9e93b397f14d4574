/*
 * Wraps a pooled craft-table object and forwards each query, the craft check and event handling to
 * it. createDelegate takes a fresh delegate from the CraftTable factory, initialize hands this
 * instance's context to it through refresh, and dispose returns it to the pool. The accessors work
 * only between createDelegate and dispose.
 */
package unnamed;

public class CraftTableBehavior extends Instance {
    private PoolableObject delegate;
    private final PartBufferCodec lifecycle;
    static final boolean assertionsDisabled;

    @Override
    public ElementAction getResult() {
        return this.delegate.getResult();
    }

    @Override
    public ContextMenuAction[] getSlots() {
        return this.delegate.getSlots();
    }

    @Override
    public short getLevel() {
        return this.delegate.getLevel();
    }

    @Override
    public String getName() {
        return this.delegate.getName();
    }

    @Override
    public ElementAction[] getIngredients() {
        return this.delegate.getIngredients();
    }

    @Override
    public void refresh() {
        // The context goes over first, so the delegate refreshes against this instance's current
        // context.
        this.delegate.setContext(this.context);
        this.delegate.refresh();
    }

    @Override
    public boolean canCraft(final ElementAction elementAction, final ActionContext actionContext) {
        return this.delegate.canCraft(elementAction, actionContext);
    }

    @Override
    public void dispose() {
        super.dispose();
        this.delegate.release();
        // Clearing the field lets a later createDelegate pass its assertion.
        this.delegate = null;
    }

    @Override
    public void createDelegate() {
        super.createDelegate();
        // With assertions enabled, creating a second delegate without disposing the first fails
        // here.
        if (!CraftTableBehavior.assertionsDisabled && this.delegate != null) {
            throw new AssertionError();
        }
        this.delegate = (PoolableObject) BehaviorType.CraftTable.getFactory().create();
    }

    @Override
    public void handleEvent(final ItemGems itemGems) {
        this.delegate.handleEvent(itemGems);
    }

    @Override
    public void initialize() {
        super.initialize();
        this.refresh();
    }

    @Override
    protected PartBufferCodec getLifecycle() {
        return this.lifecycle;
    }

    CraftTableBehavior() {
        this.lifecycle = new InstanceCodec(this, 22);
    }

    static {
        assertionsDisabled = !CraftTableBehavior.class.desiredAssertionStatus();
    }
}
