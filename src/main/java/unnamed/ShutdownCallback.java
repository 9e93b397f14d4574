package unnamed;

class ShutdownCallback implements Refreshable {
final CallbackOwner       owner;

                ShutdownCallback(CallbackOwner owner) {
this.owner = owner;
                }

    /**
     * Marks the loading progress as done and unregisters this callback.
     */
    @Override
    public void refresh() {
LoadingProgress.getInstance().done();
// Removing itself keeps done() from running again on later refreshes.
FrameRefreshListeners.getInstance().removeListener(this);
    }
}
