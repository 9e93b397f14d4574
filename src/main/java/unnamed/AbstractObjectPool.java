/*
 * Base for pools whose subclasses supply acquire, activate and passivate. The counting, clearing,
 * trimming and eviction-policy operations throw UnsupportedOperationException here unless a
 * subclass overrides them. The only state kept is an open or closed flag: close marks the pool
 * closed, and subclasses can call assertOpen to reject work after that.
 */
package unnamed;

public abstract class AbstractObjectPool implements EffectAreaPool
{
    @Override
    public abstract Object acquire();
    
    @Override
    public abstract void activate(final Object obj);
    
    @Override
    public abstract void passivate(final Object obj);
    
    @Override
    public int getNumActive() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public int getNumIdle() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public void trim() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * A second close throws IllegalStateException, because assertOpen runs before the flag is set.
     */
    @Override
    public void close() {
        this.assertOpen();
        this.closed = true;
    }
    
    @Override
    public void setEvictionPolicy(final EvictionPolicy policy) {
        throw new UnsupportedOperationException();
    }
    
    protected final boolean isClosed() {
        return this.closed;
    }
    
    protected final void assertOpen() {
        if (this.isClosed()) {
            throw new IllegalStateException("Pool not open");
        }
    }
    
    private volatile boolean closed;
    
    public AbstractObjectPool() {
        super();
        this.closed = false;
    }
}
