package unnamed;

/**
 * A pooled object shared by reference count: handed out with one reference, it goes back to its
 * pool when removeReference drops the last one (release gives it back at once).
 */
public abstract class PoolableResource extends PooledObject {
    private int referenceCount;

    protected PoolableResource() {
    }

    @Override
    protected void onCheckOut() {
        // The count is set before the hooks run, so onAcquire and onObtain already see 1.
        this.referenceCount = 1;
        super.onCheckOut();
    }

    public final int getReferenceCount() {
        return this.referenceCount;
    }

    public final void addReference() {
        ++this.referenceCount;
    }

    public final void removeReference() {
        // The count never stays below 0; release runs whenever a removal leaves no reference.
        if (--this.referenceCount <= 0) {
            this.referenceCount = 0;
            this.release();
        }
    }
}
