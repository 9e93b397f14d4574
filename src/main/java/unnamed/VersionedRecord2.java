/*
 * Parses a RecordSnapshot from a ByteBuffer in one of seventeen layouts chosen by version number.
 * read takes the first version bound the value falls under, calls that range's readFormat method,
 * and on success runs the empty upgrade hooks from that range through onUpgrade16. Every layout
 * reads the same order: seed, length-prefixed label, a counted entry list, flags, an optional
 * extra, then the body. From readFormatV7 on, a sequence long follows the label. Each layout hands
 * nested reads a fixed version, the lowest version routed to it, instead of the caller's version.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Staging copy of a RecordSnapshot. read fills only these private fields, and target changes only when
 * copyTo runs. A read that fails partway therefore leaves target as it was, even though this
 * object then holds a mix of old and new values.
 */
final class VersionedRecord2 {
    /**
     * Set by every layout except version 0, which leaves it unchanged.
     */
    private long seed;
    private String label;
    /**
     * Only readFormatV7 through readFormatV16 set it, so versions below 10005 keep the
     * constructor's 0 or the value from an earlier read.
     */
    private long sequence;
    /**
     * Final and reused, so each layout clears and refills it instead of swapping in a new list.
     */
    private final ArrayList<RecordEntry> entries;
    private int flags;
    /**
     * Null when the stream marks no extra, and replaced by a new object whenever it marks one.
     */
    private RecordExtra extra;
    /**
     * Final, so every read fills the same RecordBody in place through body.read.
     */
    private final RecordBody body;
    /**
     * Only copyTo writes to it, and read never touches it.
     */
    final RecordSnapshot target;

    /**
     * These defaults matter because a version-0 read consumes nothing and keeps them, so a
     * following copyTo publishes exactly these values.
     */
    VersionedRecord2(RecordSnapshot target) {
        this.target = target;
        this.seed = 0L;
        this.label = null;
        this.sequence = 0L;
        this.entries = new ArrayList<RecordEntry>(0);
        this.flags = 0;
        this.extra = null;
        this.body = new RecordBody();
    }

    /**
     * Scalars and the extra reference are assigned directly, so target and this object share one
     * RecordExtra. entries, items and extraItems are cleared and refilled, so target keeps its own
     * lists holding the same element references, and body.value is copied into target.body without
     * replacing it.
     */
    public void copyTo() {
        this.target.seed = this.seed;
        this.target.label = this.label;
        this.target.sequence = this.sequence;
        this.target.entries.clear();
        this.target.entries.ensureCapacity(this.entries.size());
        this.target.entries.addAll(this.entries);
        this.target.flags = this.flags;
        this.target.extra = this.extra;
        this.target.body.value = this.body.value;
        this.target.body.items.clear();
        this.target.body.items.ensureCapacity(this.body.items.size());
        this.target.body.items.addAll(this.body.items);
        this.target.body.extraItems.clear();
        this.target.body.extraItems.ensureCapacity(this.body.extraItems.size());
        this.target.body.extraItems.addAll(this.body.extraItems);
    }

    /**
     * Version 0 carries no payload, so nothing is consumed and every field keeps its current
     * value.
     */
    private boolean readFormatV0(ByteBuffer buffer) {
        return true;
    }

    /**
     * Passes version 1 to each nested read. Any get past the buffer's limit throws
     * BufferUnderflowException instead of returning false, and the same holds for every layout
     * below.
     */
    private boolean readFormatV1(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        // The label length is an unsigned 16-bit value, and the mask keeps bytes 0x80 0x00 as
        // 32768 instead of -32768.
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        // The entry count is one unsigned byte, so 0 to 255 entries; for example, 0xC8 gives 200.
        count = buffer.get() & 0xFF;
        // Clearing first drops entries left from an earlier read, so if an entry fails the list
        // holds only the entries read before it.
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            // The failing entry is not added, and flags, extra and body keep their previous
            // values.
            if (!entry.read(buffer, 1)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        // Only a byte equal to 1 marks an extra; 0, 2 or any other value takes the else branch and
        // sets extra to null.
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            // A new RecordExtra per read leaves the one an earlier copyTo handed to target
            // unchanged. If its read fails, extra keeps this partly read object.
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 1)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        // The body is read last, after every other field has been assigned.
        if (!this.body.read(buffer, 1)) {
            return false;
        }
        return true;
    }

    /**
     * Same layout as readFormatV1, but nested reads get 309, the lowest version routed here, which
     * covers 309 through 312.
     */
    private boolean readFormatV2(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 309)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 309)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 309)) {
            return false;
        }
        return true;
    }

    /**
     * Serves version 313 only, and nested reads get 313.
     */
    private boolean readFormatV4(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 313)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 313)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 313)) {
            return false;
        }
        return true;
    }

    /**
     * Serves version 314 only, and nested reads get 314.
     */
    private boolean readFormatV3(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 314)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 314)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 314)) {
            return false;
        }
        return true;
    }

    /**
     * Serves 315 through 10002, with nested version 315.
     */
    private boolean readFormatV5(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 315)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 315)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 315)) {
            return false;
        }
        return true;
    }

    /**
     * Last layout without a sequence field; it serves 10003 and 10004 with nested version 10003.
     */
    private boolean readFormatV6(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10003)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10003)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10003)) {
            return false;
        }
        return true;
    }

    /**
     * First layout with a sequence field, an 8-byte value between the label and the entry count.
     * Every later field therefore sits 8 bytes further on than in readFormatV6. It serves 10005
     * through 10013.
     */
    private boolean readFormatV7(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        // Read before the entry count; moving it would misalign entries, flags, extra and body.
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10005)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10005)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10005)) {
            return false;
        }
        return true;
    }

    /**
     * Same as readFormatV7, but serves 10014 through 10022 with nested version 10014.
     */
    private boolean readFormatV8(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10014)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10014)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10014)) {
            return false;
        }
        return true;
    }

    /**
     * Serves 10023 through 1027000, with nested version 10023.
     */
    private boolean readFormatV9(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10023)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10023)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10023)) {
            return false;
        }
        return true;
    }

    /**
     * Serves only version 1027001, which is also the version passed to nested reads.
     */
    private boolean readFormatV10(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 1027001)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 1027001)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 1027001)) {
            return false;
        }
        return true;
    }

    /**
     * Serves 1027002 through 10027999, with nested version 1027002.
     */
    private boolean readFormatV11(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 1027002)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 1027002)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 1027002)) {
            return false;
        }
        return true;
    }

    /**
     * Serves 10028000 through 10028999, with nested version 10028000.
     */
    private boolean readFormatV12(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10028000)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10028000)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10028000)) {
            return false;
        }
        return true;
    }

    /**
     * Serves 10029000 through 10032002, with nested version 10029000.
     */
    private boolean readFormatV13(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10029000)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10029000)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10029000)) {
            return false;
        }
        return true;
    }

    /**
     * Serves 10032003 through 10035003, with nested version 10032003.
     */
    private boolean readFormatV14(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10032003)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10032003)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10032003)) {
            return false;
        }
        return true;
    }

    /**
     * Serves 10035004 through 10035006, with nested version 10035004.
     */
    private boolean readFormatV15(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10035004)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10035004)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10035004)) {
            return false;
        }
        return true;
    }

    /**
     * Newest layout: it serves 10035007 through 10036003 with nested version 10035007.
     */
    private boolean readFormatV16(ByteBuffer buffer) {
        this.seed = buffer.getLong();
        int count = buffer.getShort() & 0xFFFF;
        byte[] bytes = new byte[count];
        buffer.get(bytes);
        this.label = StringCodec.decode(bytes);
        this.sequence = buffer.getLong();
        count = buffer.get() & 0xFF;
        this.entries.clear();
        this.entries.ensureCapacity(count);
        for (int index = 0; index < count; ++index) {
            RecordEntry entry;
            entry = new RecordEntry();
            if (!entry.read(buffer, 10035007)) return false;
            this.entries.add(entry);
        }
        this.flags = buffer.getInt();
        boolean hasExtra = buffer.get() == 1;
        if (hasExtra) {
            this.extra = new RecordExtra();
            if (!this.extra.read(buffer, 10035007)) {
                return false;
            }
        } else {
            this.extra = null;
        }
        if (!this.body.read(buffer, 10035007)) {
            return false;
        }
        return true;
    }

    /**
     * Empty hook that read calls only after a successful version-0 parse, before onUpgrade1.
     */
    public void onReadBase() {
    }

    /**
     * Runs after successful reads of versions 0 through 308.
     */
    public void onUpgrade1() {
    }

    /**
     * Runs after successful reads of versions 0 through 312.
     */
    public void onUpgrade2() {
    }

    /**
     * Runs after successful reads of versions 0 through 313.
     */
    public void onUpgrade3() {
    }

    /**
     * Runs after successful reads of versions 0 through 314.
     */
    public void onUpgrade4() {
    }

    /**
     * Runs after successful reads of versions 0 through 10002.
     */
    public void onUpgrade5() {
    }

    /**
     * Runs after successful reads of versions 0 through 10004.
     */
    public void onUpgrade6() {
    }

    /**
     * Runs after successful reads of versions 0 through 10013.
     */
    public void onUpgrade7() {
    }

    /**
     * Runs after successful reads of versions 0 through 10022.
     */
    public void onUpgrade8() {
    }

    /**
     * Runs after successful reads of versions 0 through 1027000.
     */
    public void onUpgrade9() {
    }

    /**
     * Runs after successful reads of versions 0 through 1027001.
     */
    public void onUpgrade10() {
    }

    /**
     * Runs after successful reads of versions 0 through 10027999.
     */
    public void onUpgrade11() {
    }

    /**
     * Runs after successful reads of versions 0 through 10028999.
     */
    public void onUpgrade12() {
    }

    /**
     * Runs after successful reads of versions 0 through 10032002.
     */
    public void onUpgrade13() {
    }

    /**
     * Runs after successful reads of versions 0 through 10035003.
     */
    public void onUpgrade14() {
    }

    /**
     * Runs after successful reads of versions 0 through 10035006.
     */
    public void onUpgrade15() {
    }

    /**
     * Runs after every successful read, versions 0 through 10036003.
     */
    public void onUpgrade16() {
    }

    // Reads the format matching the given version, then runs the upgrade hooks of every later format.
    public boolean read(ByteBuffer buffer, int version) {
        // Negative versions are refused before any byte is read.
        if (version < 0) return false;
        // Bounds are tested in rising order, so the first bound the version falls under picks the
        // layout. For example, 310 fails the tests for 1 and 309 but passes 313, so readFormatV2
        // parses it and onUpgrade2 through onUpgrade16 run.
        if (version < 1) {
            if (this.readFormatV0(buffer)) {
                // onReadBase runs first, then every upgrade hook in ascending order.
                this.onReadBase();
                this.onUpgrade1();
                this.onUpgrade2();
                this.onUpgrade3();
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            // A failed parse runs no hooks. Fields parsed so far stay in this object, and target
            // keeps its old values until copyTo is called.
            return false;
        }
        // Covers versions 1 through 308.
        if (version < 309) {
            if (this.readFormatV1(buffer)) {
                this.onUpgrade1();
                this.onUpgrade2();
                this.onUpgrade3();
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // Covers versions 309 through 312.
        if (version < 313) {
            if (this.readFormatV2(buffer)) {
                this.onUpgrade2();
                this.onUpgrade3();
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // Only 313 lands here, and it uses readFormatV4; the next branch, for 314 alone, uses
        // readFormatV3.
        if (version < 314) {
            if (this.readFormatV4(buffer)) {
                this.onUpgrade3();
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        if (version < 315) {
            if (this.readFormatV3(buffer)) {
                this.onUpgrade4();
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // Covers versions 315 through 10002.
        if (version < 10003) {
            if (this.readFormatV5(buffer)) {
                this.onUpgrade5();
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // Covers 10003 and 10004, the last range without a sequence field.
        if (version < 10005) {
            if (this.readFormatV6(buffer)) {
                this.onUpgrade6();
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // From this branch on, the chosen layout also reads sequence.
        if (version < 10014) {
            if (this.readFormatV7(buffer)) {
                this.onUpgrade7();
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        if (version < 10023) {
            if (this.readFormatV8(buffer)) {
                this.onUpgrade8();
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        if (version < 1027001) {
            if (this.readFormatV9(buffer)) {
                this.onUpgrade9();
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // Only version 1027001 lands here.
        if (version < 1027002) {
            if (this.readFormatV10(buffer)) {
                this.onUpgrade10();
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // Covers versions 1027002 through 10027999.
        if (version < 10028000) {
            if (this.readFormatV11(buffer)) {
                this.onUpgrade11();
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        if (version < 10029000) {
            if (this.readFormatV12(buffer)) {
                this.onUpgrade12();
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        if (version < 10032003) {
            if (this.readFormatV13(buffer)) {
                this.onUpgrade13();
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        if (version < 10035004) {
            if (this.readFormatV14(buffer)) {
                this.onUpgrade14();
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        if (version < 10035007) {
            if (this.readFormatV15(buffer)) {
                this.onUpgrade15();
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // Covers versions 10035007 through 10036003.
        if (version < 10036004) {
            if (this.readFormatV16(buffer)) {
                this.onUpgrade16();
                return true;
            }
            return false;
        }
        // Versions 10036004 and above are refused without reading anything.
        return false;
    }
}
