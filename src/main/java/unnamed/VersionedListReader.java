/*
 * Decodes a versioned, length-prefixed list of InventoryEntry records from a ByteBuffer into a
 * private staging list, and copies that list into a target container on commit. loadForVersion
 * picks a layout reader from the range the stored version falls in. The reader takes an unsigned
 * 16-bit count, then decodes each entry with a version tag. Only when the read succeeds does it
 * run the upgrade step for that layout and every later one, in ascending order. All readers share
 * the staging list and clear it at the start of a read, and only commit touches the target, so the
 * target changes only when commit follows a load.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class VersionedListReader {
    /**
     * Container whose entries list commit overwrites; no other method here uses it, and it is not
     * private, so the package can reach it.
     */
    final EntryContainer target;
    /**
     * Staging list filled by the read methods; each read clears it first, so it holds only the
     * latest load, or the entries decoded before a failing one.
     */
    private final ArrayList<InventoryEntry> entries;

    VersionedListReader(EntryContainer target) {
        this.target = target;
        // Starts with zero capacity; each reader sizes it from the count it reads.
        this.entries = new ArrayList<>(0);
    }

    /**
     * Replaces the target's entries with the staged ones: clearing first means no old entry
     * remains, reserving capacity avoids regrowth, then the references are copied in order. The
     * staging list is left as is, so calling again gives the same result, and both lists then hold
     * the same InventoryEntry objects.
     */
    public void commit() {
        this.target.entries.clear();
        this.target.entries.ensureCapacity(this.entries.size());
        this.target.entries.addAll(this.entries);
    }

    /**
     * Layout for version 0, which has no list: it consumes no bytes and always succeeds, leaving
     * the staged list as it was (empty on a fresh reader).
     */
    private boolean readNothing(ByteBuffer readBuffer) {
        return true;
    }

    /**
     * Layout for versions 1 to 312: an unsigned 16-bit count followed by that many entries, each
     * decoded by InventoryEntry.load with tag 1. Returns false at the first entry that fails, with
     * the entries before it still staged.
     */
    private boolean readEntriesVersion1(ByteBuffer readBuffer) {
        // getShort is signed and advances the buffer by two bytes in its current byte order;
        // masking with 65535 maps it to 0..65535, so bytes FF FF give 65535 rather than -1. It
        // throws BufferUnderflowException when fewer than two bytes remain.
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        // Reserving the whole count up front means adding up to 65535 entries causes no regrowth.
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 1)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for version 313 only; same count-then-entries layout, with each entry decoded under tag
     * 313.
     */
    private boolean readEntriesVersion313(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 313)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for version 314 only; same layout, entries decoded with tag 314.
     */
    private boolean readEntriesVersion314(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 314)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for versions 315 to 10002; same layout, tag 315.
     */
    private boolean readEntriesVersion315(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 315)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for versions 10003 to 10022; same layout, tag 10003.
     */
    private boolean readEntriesVersion10003(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 10003)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for versions 10023 to 10027999; same layout, tag 10023.
     */
    private boolean readEntriesVersion10023(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 10023)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for versions 10028000 to 10028999; same layout, tag 10028000.
     */
    private boolean readEntriesVersion10028000(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 10028000)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for versions 10029000 to 10032002; same layout, tag 10029000.
     */
    private boolean readEntriesVersion10029000(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 10029000)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for versions 10032003 to 10035003; same layout, tag 10032003.
     */
    private boolean readEntriesVersion10032003(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 10032003)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for versions 10035004 to 10035006; same layout, tag 10035004.
     */
    private boolean readEntriesVersion10035004(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 10035004)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Used for versions 10035007 to 10036003, the newest layout accepted; tag 10035007.
     */
    private boolean readEntriesVersion10035007(ByteBuffer readBuffer) {
        int count = readBuffer.getShort() & 65535;
        this.entries.clear();
        this.entries.ensureCapacity(count);

        for (int i = 0; i < count; ++i) {
            InventoryEntry entry = new InventoryEntry();
            if (!entry.load(readBuffer, 10035007)) {
                return false;
            }

            this.entries.add(entry);
        }

        return true;
    }

    /**
     * Upgrade hooks, one per layout; loadForVersion runs the one matching the layout read and all
     * later ones in ascending order. Their bodies are empty, so running them leaves the staged
     * list unchanged.
     */
    public void upgradeFromVersion0() {
    }

    public void upgradeStep1() {
    }

    public void upgradeStep313() {
    }

    public void upgradeStep314() {
    }

    public void upgradeStep315() {
    }

    public void upgradeStep10003() {
    }

    public void upgradeStep10023() {
    }

    public void upgradeStep10028000() {
    }

    public void upgradeStep10029000() {
    }

    public void upgradeStep10032003() {
    }

    public void upgradeStep10035004() {
    }

    public void upgradeStep10035007() {
    }

    // Reads the layout matching the given version, then runs every later upgrade step in order.
    public boolean loadForVersion(ByteBuffer readBuffer, int version) {
        // Negative versions are rejected before anything is read, so the buffer position stays
        // where it was.
        if (version < 0) {
            return false;
        } else if (version < 1) {
            if (readNothing(readBuffer)) {
                upgradeFromVersion0();
                upgradeStep1();
                upgradeStep313();
                upgradeStep314();
                upgradeStep315();
                upgradeStep10003();
                upgradeStep10023();
                upgradeStep10028000();
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 313) {
            if (readEntriesVersion1(readBuffer)) {
                upgradeStep1();
                upgradeStep313();
                upgradeStep314();
                upgradeStep315();
                upgradeStep10003();
                upgradeStep10023();
                upgradeStep10028000();
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                // On a read failure no upgrade step runs and false is returned; the buffer has
                // already advanced past whatever bytes were consumed.
                return false;
            }
        } else if (version < 314) {
            if (readEntriesVersion313(readBuffer)) {
                upgradeStep313();
                upgradeStep314();
                upgradeStep315();
                upgradeStep10003();
                upgradeStep10023();
                upgradeStep10028000();
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 315) {
            if (readEntriesVersion314(readBuffer)) {
                upgradeStep314();
                upgradeStep315();
                upgradeStep10003();
                upgradeStep10023();
                upgradeStep10028000();
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 10003) {
            if (readEntriesVersion315(readBuffer)) {
                upgradeStep315();
                upgradeStep10003();
                upgradeStep10023();
                upgradeStep10028000();
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 10023) {
            if (readEntriesVersion10003(readBuffer)) {
                upgradeStep10003();
                upgradeStep10023();
                upgradeStep10028000();
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 10028000) {
            if (readEntriesVersion10023(readBuffer)) {
                upgradeStep10023();
                upgradeStep10028000();
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 10029000) {
            if (readEntriesVersion10028000(readBuffer)) {
                upgradeStep10028000();
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 10032003) {
            if (readEntriesVersion10029000(readBuffer)) {
                upgradeStep10029000();
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 10035004) {
            if (readEntriesVersion10032003(readBuffer)) {
                upgradeStep10032003();
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 10035007) {
            if (readEntriesVersion10035004(readBuffer)) {
                upgradeStep10035004();
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else if (version < 10036004) {
            if (readEntriesVersion10035007(readBuffer)) {
                upgradeStep10035007();
                return true;
            } else {
                return false;
            }
        } else {
            // Versions from 10036004 up are rejected without reading, since no reader covers them.
            return false;
        }
    }
}
