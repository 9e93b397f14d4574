/*
 * Visitor that calls refresh on each CameraRefreshable it visits.
 */
package unnamed;

class ReleaseListener implements ItemVisitor<CameraRefreshable>
{
    final Camera camera;
    
    ReleaseListener(final Camera camera) {
        this.camera = camera;
    }
    
    @Override
    public void visit(final CameraRefreshable refreshable) {
        refreshable.refresh();
    }
}
