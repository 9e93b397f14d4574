/*
 * On completion, removes itself from the SelectableLabel's callbacks and then marks the Handle
 * released.
 */
package unnamed;

class DeferredReleaser implements Callback2 {
    final SelectableLabel manager;
    final Handle handle;
    
    DeferredReleaser(final Handle handle, final SelectableLabel manager) {
        this.handle = handle;
        this.manager = manager;
    }
    
    @Override
    public void onComplete() {
        this.manager.removeCallback(this);
        this.handle.setReleased(true);
    }
}
