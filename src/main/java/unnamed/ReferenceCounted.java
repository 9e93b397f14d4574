package unnamed;

/**
 * An object shared by reference count. The factory hands it out with one reference and reset to
 * its defaults; addReference (or retain) adds a holder, removeReference drops one, and when the
 * last goes release frees what the object holds and the object returns to its factory.
 */
public abstract class ReferenceCounted {
    private int referenceCount;
    private AbstractObjectFactory<?> factory;

    protected ReferenceCounted() {
    }

    final void attach(final AbstractObjectFactory<?> factory) {
        this.factory = factory;
        // Handed out holding one reference; reset, onCheckOut and onAcquire then run in that
        // order.
        this.referenceCount = 1;
        this.reset();
        this.onCheckOut();
        this.onAcquire();
    }

    public final boolean exists() {
        return this.referenceCount > 0;
    }

    public final int getReferenceCount() {
        return this.referenceCount;
    }

    public final void addReference() {
        ++this.referenceCount;
    }

    /**
     * Same as addReference; each call needs its own removeReference.
     */
    public final void retain() {
        this.addReference();
    }

    public final void removeReference() {
        assert this.referenceCount > 0 : "Using an item with a reference counter < 0 is forbidden";
        // Each holder calls this once; only the call that brings the count to 0 goes on past here.
        if (--this.referenceCount > 0) {
            return;
        }
        // Teardown order: release, onRelease, onCheckIn, then the factory's checkIn.
        this.release();
        this.onRelease();
        this.onCheckIn();
        // An object never attached has no factory and is only released, not checked in.
        if (this.factory != null) {
            this.factory.checkIn(this);
        }
    }

    /** Restores the defaults; called when the object is handed out. */
    public void reset() {
    }

    /** Frees what the object holds; called when its last reference goes. */
    protected void release() {
    }

    protected void onCheckOut() {
    }

    protected void onCheckIn() {
    }

    /** Called when the last reference goes, after release. */
    protected void onRelease() {
    }

    /** Called when the object is handed out, after onCheckOut. */
    protected void onAcquire() {
    }

    /** Gives up the holder's reference, as removeReference. */
    public final void returnToPool() {
        this.removeReference();
    }
}
