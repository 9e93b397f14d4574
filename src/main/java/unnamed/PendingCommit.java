/*
 * Holds entries to be copied into an owner's entry list, and reports from a declared size whether
 * a read has finished.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class PendingCommit
{
    private final ArrayList<CacheEntry> pending;
    final Holder2 owner;

    PendingCommit(Holder2 owner)
    {
        this.owner = owner;
        this.pending = new ArrayList<>(0);
    }

    public void commit()
    {
        // Clearing first makes commit replace the owner's entries rather than append to them.
        owner.entries.clear();
        owner.entries.ensureCapacity(this.pending.size());
        owner.entries.addAll(this.pending);
    }

    private boolean isReady(ByteBuffer buffer)
    {
        return true;
    }

    public void finish()
    {
    }

    /**
     * Negative sizes and sizes of 1 or more return false; only 0 reaches isReady, which returns
     * true, so finish runs and the result is true.
     */
    public boolean tryRead(ByteBuffer buffer, int totalSize)
    {
        if (totalSize < 0)
        {
            return false;
        }

        if (totalSize < 1)
        {
            if (this.isReady(buffer))
            {
                this.finish();
                return true;
            }

            return false;
        }

        return false;
    }
}
