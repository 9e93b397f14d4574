/*
 * Holds one ManagedEntry per challenge id in a sparse array, together with its status and two
 * amounts. Additions, status changes, init and clear are reported to an optional listener, and
 * each notification is skipped when no listener is set. Lookups by an unknown id return null for
 * the status and 0 for the amounts.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EntryManager {
    protected final SparseObjectArray<ManagedEntry> entries;
    private ManagedEntryListener listener;

    public EntryManager() {
        this.entries = new SparseObjectArray<ManagedEntry>();
    }

    public void setListener(ManagedEntryListener listener) {
        this.listener = listener;
    }

    public void addEntry(Challenge entry) {
        // Places the entry with both amounts at 0.
        this.addEntryAt(entry, 0, 0);
    }

    public void addEntryAt(Challenge entry, int x, int y) {
        final ManagedEntry slot = new ManagedEntry(entry);
        this.entries.put(entry.getId(), slot);
        slot.setPrimaryAmount(x);
        slot.setSecondaryAmount(y);
        // The listener is told only after the slot is stored and both amounts are set, so a
        // callback that reads them back sees the final values.
        if (this.listener != null) {
            this.listener.onEntryAdded(entry.getId());
        }
    }

    protected ManagedEntry getEntry(int id) {
        return this.entries.get(id);
    }

    /**
     * An unknown id is ignored and produces no listener call.
     */
    public void setValue(int id, @NotNull final BehaviorStatus status) {
        final ManagedEntry slot = this.entries.get(id);
        if (slot != null) {
            slot.setStatus(status);
            if (this.listener != null) {
                this.listener.onStatusChanged(id, status);
            }
        }
    }
    
    @Nullable
    public BehaviorStatus getValue(int id) {
        final ManagedEntry slot = this.entries.get(id);
        return (slot != null) ? slot.getStatus() : null;
    }
    
    public int getPrimaryAmount(int id) {
        final ManagedEntry slot = this.entries.get(id);
        return (slot != null) ? slot.getPrimaryAmount() : 0;
    }
    
    public int getSecondaryAmount(int id) {
        final ManagedEntry slot = this.entries.get(id);
        return (slot != null) ? slot.getSecondaryAmount() : 0;
    }
    
    public void init() {
        if (this.listener != null) {
            this.listener.onInit();
        }
    }
    
    public void clear() {
        if (this.listener != null) {
            // Removals are reported before the array is emptied, because the loop would find
            // nothing after clear.
            for (final ManagedEntry slot : this.entries) {
                this.listener.onEntryRemoved(slot.getId());
            }
        }
        this.entries.clear();
    }
}
