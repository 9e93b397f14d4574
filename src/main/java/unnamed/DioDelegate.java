/*
 * Adapts an EffectContextFight to the IndexedListener interface by forwarding almost every call to
 * it, while holding its own KeyedRegistry that getEffectSet returns. getDrawables and getRenderers
 * hand back the wrapped context itself, getCount reports its id, and getMode is fixed at 1.
 */
package unnamed;

import org.apache.log4j.Logger;

public class DioDelegate<F extends TeamMember> implements IndexedListener {
    protected static final Logger logger;
    protected EffectContextFight<F> delegate;
    /**
     * Kept apart from the delegate: it is set once in the constructor and never forwarded.
     */
    private final KeyedRegistry<ConditionOwner> dataSource;

    public DioDelegate(final EffectContextFight<F> delegate, final KeyedRegistry<ConditionOwner> dataSource) {
        this.delegate = delegate;
        this.dataSource = dataSource;
    }

    @Override
    public byte getMode() {
        return 1;
    }

    @Override
    public GameListener getStyle() {
        return this.delegate.getStyle();
    }

    @Override
    public KeyedRegistry<ConditionOwner> getEffectSet() {
        return this.dataSource;
    }

    @Override
    public TargetSource<BoardTarget> getDrawables() {
        return this.delegate;
    }

    /**
     * getTextures, getSprites and getLayers return null when there is no delegate; the other
     * forwarding methods dereference it directly and so need a non-null delegate.
     */
    @Override
    public TextureSet getTextures() {
        return (this.delegate != null) ? this.delegate.getTextures() : null;
    }

    @Override
    public Area getSprites() {
        return (this.delegate != null) ? this.delegate.getSprites() : null;
    }

    @Override
    public RenderSource getRenderers() {
        return this.delegate;
    }

    @Override
    public EffectAreaManager getLayers() {
        return (this.delegate != null) ? this.delegate.getLayers() : null;
    }

    public EffectContextFight<F> getDelegate() {
        return this.delegate;
    }

    /**
     * The count is the delegate's id, not a size.
     */
    @Override
    public int getCount() {
        return this.delegate.getId();
    }

    @Override
    public void accept(final EffectArea rectangle) {
        this.delegate.accept(rectangle);
    }

    public void addItem(final BoardTarget combatant) {
        this.delegate.addItem(combatant);
    }

    @Override
    public ObjectInfo getConfig() {
        return this.delegate.getConfig();
    }

    @Override
    public CellListener getState() {
        return this.delegate.getState();
    }

    static {
        logger = Logger.getLogger(DioDelegate.class);
    }
}
