/*
 * Singleton that defers registering or unregistering one shared callback with AudioManager until
 * flush is called. schedule and cancel only record the request in state; flush then performs it
 * and resets state to 0. Registering saves a StateTracker id that unregistering later restores.
 */
package unnamed;

public class ListenerBinding implements Registrable {

    private static final ListenerBinding INSTANCE = new ListenerBinding();


    private final Boundable callback;

    // 1: register on next flush, -1: unregister on next flush, 0: nothing to do
    private byte state = 0;

    private int savedId = 0;

    private PendingTarget pending;

    private ListenerBinding() {
        callback = new BindingCallback(this);
    }

    public static ListenerBinding getInstance() {
        return INSTANCE;
    }

    public void flush(FlushSource owner) {

        // The last request wins: calling schedule then cancel before a flush leaves state at -1,
        // so only unregister runs.
        switch (state) {

            case -1:
                assert pending == null;
                unregister();
                break;

            case 1:
                assert pending != null;
                flushPending(owner);
                break;
        }

        // Resetting to 0 makes a second flush without a new request do nothing.
        state = 0;
    }


    @Override
    public void register() {

        AudioManager.INSTANCE.addBoundable(callback);
        savedId = StateTracker.save();
    }


    @Override
    public void unregister() {

        AudioManager.INSTANCE.removeBoundable(callback);
        StateTracker.restore(savedId);
    }


    public void schedule(PendingTarget object) {
        assert object != null;
        state = 1;
        pending = object;
    }


    public void cancel() {
        state = -1;
        pending = null;
    }

    private void flushPending(FlushSource owner) {
        if (pending != null) {
            register();
        }
    }
}
