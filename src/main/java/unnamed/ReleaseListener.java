package unnamed;

class ReleaseListener implements ItemVisitor<Refreshable4>
{
    final Camera camera;
    
    ReleaseListener(final Camera camera) {
        this.camera = camera;
    }
    
    /**
     * Calls refresh on each visited item.
     */
    @Override
    public void visit(final Refreshable4 refreshable) {
        refreshable.refresh();
    }
}
