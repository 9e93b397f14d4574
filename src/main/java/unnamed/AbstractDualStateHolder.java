/*
 * Holds two keyed sets of Range items for a host entity and derives one int total from each; the
 * totals are exposed as width and height, and the RenderState as the position. Each refresh resets
 * the static counter, lets a visitor walk every entry of its map together with the given count
 * map, then reads the total. If the total differs from the stored one, it is stored, the listener
 * is told about the host, and the subclass hook onStateChanged runs. The only way the totals are
 * stored without notification is through the two plain setters.
 */
package unnamed;

public abstract class AbstractDualStateHolder implements Measurable
{
    protected final GameEntity host;
    protected final IntMap<Range> primaryItems;
    protected final IntMap<Range> secondaryItems;
    private StateChangeListener listener;
    protected int primaryValue;
    protected int secondaryValue;
    protected RenderState state;
    /**
     * Static, so it is shared by every instance. Each refresh resets it before reading it, so two
     * refreshes running at the same time would mix their totals.
     */
    static final ValueAccumulator counter;
    
    public AbstractDualStateHolder(final GameEntity host) {
        super();
        this.host = host;
        // -1 means not yet computed, so a first refresh that yields any other total, such as 0,
        // counts as a change and notifies.
        this.primaryValue = -1;
        this.secondaryValue = -1;
        this.state = RenderState.UNDEFINED;
        this.primaryItems = new IntMap<Range>();
        this.secondaryItems = new IntMap<Range>();
    }
    
    public void putPrimary(final int key, final Range val) {
        this.primaryItems.put(key, val);
    }
    
    public void putSecondary(final int key, final Range val) {
        this.secondaryItems.put(key, val);
    }
    
    public IntMap<Range> getPrimaryItems() {
        return this.primaryItems;
    }
    
    public IntMap<Range> getSecondaryItems() {
        return this.secondaryItems;
    }
    
    @Override
    public int getWidth() {
        return this.primaryValue;
    }
    
    @Override
    public int getHeight() {
        return this.secondaryValue;
    }
    
    @Override
    public RenderState getPosition() {
        return this.state;
    }
    
    public void setState(final RenderState state) {
        this.state = state;
    }
    
    public void setListener(final StateChangeListener listener) {
        this.listener = listener;
    }
    
    protected abstract void onStateChanged();
    
    public void refreshPrimaryState(final IntIntMap counts) {
        // The visitor accumulates its result into the shared counter
        AbstractDualStateHolder.counter.reset();
        this.primaryItems.forEachEntry(new PrimaryItemVisitor(this, counts));
        final int value = AbstractDualStateHolder.counter.getValue();
        // An unchanged total does nothing. On a change the listener is called before
        // onStateChanged, and a null listener still lets the hook run.
        if (value != this.primaryValue) {
            this.primaryValue = value;
            if (this.listener != null) {
                this.listener.onEntityChanged(this.host);
            }
            this.onStateChanged();
        }
    }
    
    public void refreshSecondaryState(final IntIntMap appearances) {
        AbstractDualStateHolder.counter.reset();
        this.secondaryItems.forEachEntry(new ItemIndexVisitor(this, appearances));
        final int value = AbstractDualStateHolder.counter.getValue();
        if (value != this.secondaryValue) {
            this.secondaryValue = value;
            if (this.listener != null) {
                this.listener.onEntityChanged(this.host);
            }
            this.onStateChanged();
        }
    }
    
    /**
     * These setters store the value without notifying. A later refresh whose total equals the set
     * value therefore reports no change.
     */
    public void setPrimaryValue(final int primaryValue) {
        this.primaryValue = primaryValue;
    }
    
    public void setSecondaryValue(final int secondaryValue) {
        this.secondaryValue = secondaryValue;
    }
    
    static {
        counter = new ValueAccumulator();
    }
}
