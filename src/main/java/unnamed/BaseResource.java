package unnamed;

/**
 * A resource shared by reference count: it starts with one reference, addReference adds one,
 * release drops one and the last one frees it (delete). dispose frees it whatever the count.
 */
public abstract class BaseResource {
    private int referenceCount = 1;

    protected BaseResource() {
    }

    public final void addReference() {
        ++this.referenceCount;
    }

    public final int getReferenceCount() {
        return this.referenceCount;
    }

    public final void release() {
        // A count of zero or less means the resource is already freed, so release returns without
        // calling delete again.
        if (this.referenceCount <= 0) {
            return;
        }
        if (--this.referenceCount == 0) {
            this.delete();
        }
    }

    public final void dispose() {
        if (this.referenceCount <= 0) {
            return;
        }
        // The count is zeroed before delete, so a release reached from inside delete returns at
        // once.
        this.referenceCount = 0;
        this.delete();
    }

    /** Frees what the resource holds. */
    protected abstract void delete();
}
