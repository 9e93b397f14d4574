/*
 * Handler whose handle only fetches the GlStateCache singleton and ignores the renderer.
 */
package unnamed;

class DhtDispatcher extends NullHandler
{
    private DhtDispatcher() {
        super();
    }
    
    @Override
    public void handle(final DeviceRenderer renderer) {
        GlStateCache.getInstance();
    }
}
