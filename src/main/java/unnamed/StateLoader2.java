/*
 * Reads a count-prefixed list of StateEntry records from a ByteBuffer in one of several stored
 * formats. load picks the reader for the newest format not above the given version, then calls the
 * onVersionNLoaded hooks from that format up to the newest in ascending order, so old data passes
 * through every later step. The readers differ only in the format number handed to StateEntry.load
 * and in whether a trailing revision int follows. copyToTarget moves the entries and revision into
 * the owning SaveState, so it belongs after load returns true.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class StateLoader2 {

    /**
     * Holds the entries from the latest load. Each reader clears the list first, so a load
     * replaces the entries rather than appending to them.
     */
    private final ArrayList<StateEntry> entries;
    /**
     * Only the version 1 and later readers set this. Version 0 data leaves it at 0 on a fresh
     * loader, or at the last value read on a reused one.
     */
    private int revision;
    /**
     * SaveState whose entries and revision fields copyToTarget overwrites.
     */
    final SaveState target;

    StateLoader2(SaveState owner) {
        this.target = owner;
        this.entries = new ArrayList<>(0);
        this.revision = 0;
    }

    /**
     * Replaces the target's list contents rather than merging them. The same StateEntry objects
     * end up in both lists, so a change to one is seen through the other. After a load that
     * returned false, entries holds only the records read before the failure.
     */
    public void copyToTarget() {
        this.target.entries.clear();
        this.target.entries.ensureCapacity(this.entries.size());
        this.target.entries.addAll(this.entries);
        this.target.revision = this.revision;
    }

    private boolean readEntriesV0(ByteBuffer bb) {
        // The count is an unsigned 16-bit value from 0 to 65535: a stored short of -1 masks to
        // 65535, not to a negative size.
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            // A failing record stops the read with false. Records already read stay in entries,
            // and nothing rewinds the buffer.
            if (!entry.load(bb, 0)) {
                return false;
            }
            this.entries.add(entry);
        }
        return true;
    }

    /**
     * Version 1 layout has the same count and records, with format 1 passed to each record,
     * followed by a revision int in the buffer's byte order.
     */
    private boolean readEntriesV1(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 1)) {
                return false;
            }
            this.entries.add(entry);
        }
        // The revision is read only after every record succeeds, so a failed record leaves the
        // revision as it was.
        this.revision = bb.getInt();
        return true;
    }

    /**
     * Same layout as readEntriesV1; only the format number given to StateEntry.load changes, here
     * 313. The readers below follow the same pattern with their own numbers.
     */
    private boolean readEntriesV313(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 313)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV314(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 314)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV315(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 315)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV10003(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 10003)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV10023(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 10023)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV10028000(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 10028000)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV10029000(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 10029000)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV10032003(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 10032003)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV10035004(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 10035004)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    private boolean readEntriesV10035007(ByteBuffer bb) {
        int nb = (bb.getShort() & 65535);
        this.entries.clear();
        this.entries.ensureCapacity(nb);
        for (int i = 0; i < nb; i++) {
            StateEntry entry = new StateEntry();
            if (!entry.load(bb, 10035007)) {
                return false;
            }
            this.entries.add(entry);
        }
        this.revision = bb.getInt();
        return true;
    }

    /**
     * These upgrade hooks have empty bodies here. load calls them after a successful read, from
     * the read format's hook through onVersion10035007Loaded. A step placed in hook N therefore
     * runs for all data read in format N or older.
     */
    public void onVersion0Loaded() {
    }

    public void onVersion1Loaded() {
    }

    public void onVersion313Loaded() {
    }

    public void onVersion314Loaded() {
    }

    public void onVersion315Loaded() {
    }

    public void onVersion10003Loaded() {
    }

    public void onVersion10023Loaded() {
    }

    public void onVersion10028000Loaded() {
    }

    public void onVersion10029000Loaded() {
    }

    public void onVersion10032003Loaded() {
    }

    public void onVersion10035004Loaded() {
    }

    public void onVersion10035007Loaded() {
    }

    /**
     * Version ranges are half-open: [0,1) uses the V0 reader, [1,313) uses V1, [313,314) uses
     * V313, and so on up to [10035007,10036004) for V10035007. Version 500 falls in [315,10003),
     * so readEntriesV315 runs, followed by the eight hooks from onVersion315Loaded onward.
     */
    public boolean load(ByteBuffer bb, int version) {
        // Negative versions fail before any byte is read.
        if (version < 0) {
            return false;
        }
        if (version < 1) {
            // A failed read returns false before any hook runs, so hooks see only fully read data.
            if (!readEntriesV0(bb)) {
                return false;
            }
            // Version 0 data passes through all twelve hooks in ascending order.
            onVersion0Loaded();
            onVersion1Loaded();
            onVersion313Loaded();
            onVersion314Loaded();
            onVersion315Loaded();
            onVersion10003Loaded();
            onVersion10023Loaded();
            onVersion10028000Loaded();
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 313) {
            if (!readEntriesV1(bb)) {
                return false;
            }
            onVersion1Loaded();
            onVersion313Loaded();
            onVersion314Loaded();
            onVersion315Loaded();
            onVersion10003Loaded();
            onVersion10023Loaded();
            onVersion10028000Loaded();
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 314) {
            if (!readEntriesV313(bb)) {
                return false;
            }
            onVersion313Loaded();
            onVersion314Loaded();
            onVersion315Loaded();
            onVersion10003Loaded();
            onVersion10023Loaded();
            onVersion10028000Loaded();
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 315) {
            if (!readEntriesV314(bb)) {
                return false;
            }
            onVersion314Loaded();
            onVersion315Loaded();
            onVersion10003Loaded();
            onVersion10023Loaded();
            onVersion10028000Loaded();
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 10003) {
            if (!readEntriesV315(bb)) {
                return false;
            }
            onVersion315Loaded();
            onVersion10003Loaded();
            onVersion10023Loaded();
            onVersion10028000Loaded();
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 10023) {
            if (!readEntriesV10003(bb)) {
                return false;
            }
            onVersion10003Loaded();
            onVersion10023Loaded();
            onVersion10028000Loaded();
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 10028000) {
            if (!readEntriesV10023(bb)) {
                return false;
            }
            onVersion10023Loaded();
            onVersion10028000Loaded();
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 10029000) {
            if (!readEntriesV10028000(bb)) {
                return false;
            }
            onVersion10028000Loaded();
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 10032003) {
            if (!readEntriesV10029000(bb)) {
                return false;
            }
            onVersion10029000Loaded();
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 10035004) {
            if (!readEntriesV10032003(bb)) {
                return false;
            }
            onVersion10032003Loaded();
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 10035007) {
            if (!readEntriesV10035004(bb)) {
                return false;
            }
            onVersion10035004Loaded();
            onVersion10035007Loaded();
            return true;
        } else if (version < 10036004) {
            if (!readEntriesV10035007(bb)) {
                return false;
            }
            onVersion10035007Loaded();
            return true;
        } else {
            // Versions from 10036004 up return false without reading the buffer or changing
            // entries.
            return false;
        }
    }
}
