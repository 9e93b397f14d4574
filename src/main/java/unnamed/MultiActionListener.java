/*
 * Click listener that runs prepare and setUp on a LoaderRegistry, removes itself from the source
 * and then runs complete; drags and releases are ignored.
 */
package unnamed;

class MultiActionListener implements EventSourceListener 
{
    final LoaderRegistry target;
    
    MultiActionListener(final LoaderRegistry target) {
        this.target = target;
    }
    
    @Override
    public void onClick(final EventSource source, final int n) {
        this.target.prepare();
        this.target.setUp();
        source.removeListener(this);
        this.target.complete();
    }
    
    @Override
    public void onDrag(final EventSource source, final int n, final int n2) {
    }
    
    @Override
    public void onRelease(final EventSource source) {
    }
}
