/*
 * Provider that creates nodes linked back to itself; the preload count is handed to the base.
 */
package unnamed;

public class PooledNodeProvider extends AbstractProviderBase<PooledNode2>
{
    public PooledNodeProvider(final int preloadBuffers) {
        super(preloadBuffers);
    }
    
    @Override
    public PooledNode2 createItem() {
        return new PooledNode2(this);
    }
    
}
