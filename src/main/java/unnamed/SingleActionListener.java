/*
 * Click listener that tells its LoaderRegistry to finish loading and then removes itself from the
 * source; drags and releases are ignored.
 */
package unnamed;

class SingleActionListener implements EventSourceListener 
{
    final LoaderRegistry target;
    
    SingleActionListener(final LoaderRegistry target) {
        this.target = target;
    }
    
    @Override
    public void onClick(final EventSource source, final int n) {
        this.target.finishLoading();
        source.removeListener(this);
    }
    
    @Override
    public void onDrag(final EventSource source, final int n, final int n2) {
    }
    
    @Override
    public void onRelease(final EventSource source) {
    }
}
