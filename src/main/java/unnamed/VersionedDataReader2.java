/*
 * Reads one versioned record, a short header followed by a Query, into private staging fields and
 * copies it into the target StateEntry on commit. readFrom picks the reader for the range the
 * version falls in; that reader parses with the range's lowest version, and then the upgrade hooks
 * run from that version up to the newest. Every hook has an empty body. Call commit only after
 * readFrom returns true, since a failed read can leave the staging fields half filled while the
 * target stays untouched.
 */
package unnamed;

import java.nio.ByteBuffer;

final class VersionedDataReader2 {
    /**
     * The staged header starts at 0, and a version-0 read leaves it unchanged.
     */
    private short header;
    /**
     * A private staging Query; commit copies its fields one by one, so the target never shares
     * this instance.
     */
    private final Query data;
    final StateEntry target;

    VersionedDataReader2(final StateEntry target) {
        this.target = target;
        this.header = 0;
        this.data = new Query();
    }

    /**
     * Copies every staged field into the target in one step. Calling it before a successful
     * readFrom writes the constructor's header 0 and a new Query's values.
     */
    public void commit() {
        this.target.header = this.header;
        this.target.data.type = this.data.type;
        this.target.data.x = this.data.x;
        this.target.data.y = this.data.y;
        this.target.data.minX = this.data.minX;
        this.target.data.minY = this.data.minY;
        this.target.data.minZ = this.data.minZ;
        this.target.data.maxX = this.data.maxX;
        this.target.data.maxY = this.data.maxY;
        this.target.data.maxZ = this.data.maxZ;
        this.target.data.radius = this.data.radius;
        this.target.data.flags = this.data.flags;
        }
        /**
         * Version-0 data carries nothing: no bytes are consumed and the staged values stay as they
         * were.
         */
        private boolean readV0(ByteBuffer buffer) {
        return true;
        }
        /**
         * Each readVn reads the header short, then has Query parse the rest with the fixed version
         * n rather than the caller's version, so every version in a range is parsed the same way;
         * a false from Query is passed up.
         */
        private boolean readV1(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 1)==false)
            return false;
        return true;
        }
        private boolean readV313(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 313)==false)
            return false;
        return true;
        }
        private boolean readV314(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 314)==false)
            return false;
        return true;
        }
        private boolean readV315(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 315)==false)
            return false;
        return true;
        }
        private boolean readV10003(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 10003)==false)
            return false;
        return true;
        }
        private boolean readV10023(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 10023)==false)
            return false;
        return true;
        }
        private boolean readV10028000(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 10028000)==false)
            return false;
        return true;
        }
        private boolean readV10029000(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 10029000)==false)
            return false;
        return true;
        }
        private boolean readV10032003(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 10032003)==false)
            return false;
        return true;
        }
        private boolean readV10035004(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 10035004)==false)
            return false;
        return true;
}
    private boolean readV10035007(ByteBuffer buffer) {
        this.header = buffer.getShort();
        if (this.data.readFrom(buffer, 10035007)==false)
            return false;
        return true;
		}
		/**
		 * There is one upgrade hook per format. readFrom runs the hook of the format it read and
		 * each later hook in ascending order, so a change placed in upgradeVn applies to all data
		 * read at version n or older.
		 */
		public void upgradeV0() {
		}
		public void upgradeV1() {
		}
    public void upgradeV313() {
    }
    public void upgradeV314() {
    }
    public void upgradeV315() {
    }
    public void upgradeV10003() {
    }
    public void upgradeV10023() {
    }
    public void upgradeV10028000() {
    }
    public void upgradeV10029000() {
    }
    public void upgradeV10032003() {
    }
    public void upgradeV10035004() {
    }

    public void upgradeV10035007() {
    }
    /**
     * Ranges are half-open: [0,1) uses readV0, [1,313) uses readV1, and so on up to
     * [10035007,10036004), which uses readV10035007. Version 500 falls in [315,10003), so it is
     * parsed as 315 and then passes through upgradeV315 up to upgradeV10035007; version 200 is
     * parsed as 1. Negative versions return false without touching the buffer.
     */
    public boolean readFrom(ByteBuffer buffer, int version) {
        if (version < 0)
            return false;
        // The oldest branch runs all twelve hooks, and each later branch starts one hook further
        // along.
        if (version < 1) {
            if (readV0(buffer)==false)
                return false;
            upgradeV0();
            upgradeV1();
            upgradeV313();
            upgradeV314();
            upgradeV315();
            upgradeV10003();
            upgradeV10023();
            upgradeV10028000();
            upgradeV10029000();
            upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
            return true;
        }
        if (version < 313) {
            if (readV1(buffer)==false)
                return false;
            upgradeV1();
            upgradeV313();
            upgradeV314();
            upgradeV315();
            upgradeV10003();
            upgradeV10023();
            upgradeV10028000();
            upgradeV10029000();
            upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
            return true;
        }
        if (version < 314) {
            if (readV313(buffer)==false)
                return false;
            upgradeV313();
                upgradeV314();
            upgradeV315();
            upgradeV10003();
            upgradeV10023();
            upgradeV10028000();
            upgradeV10029000();
            upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
                return true;
            }
        if (version < 315) {
            if (readV314(buffer)==false)
                return false;
                upgradeV314();
                upgradeV315();
            upgradeV10003();
            upgradeV10023();
            upgradeV10028000();
            upgradeV10029000();
            upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
                return true;
            }
        if (version < 10003) {
            if (readV315(buffer)==false)
                return false;
                upgradeV315();
                upgradeV10003();
            upgradeV10023();
            upgradeV10028000();
            upgradeV10029000();
            upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
                return true;
            }
        if (version < 10023) {
            if (readV10003(buffer)==false)
                return false;
                upgradeV10003();
                upgradeV10023();
            upgradeV10028000();
            upgradeV10029000();
            upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
                return true;
            }
        if (version < 10028000) {
            if (readV10023(buffer)==false)
                return false;
                upgradeV10023();
                upgradeV10028000();
            upgradeV10029000();
            upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
                return true;
            }
        if (version < 10029000) {
            if (readV10028000(buffer)==false)
                return false;
                upgradeV10028000();
                upgradeV10029000();
            upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
                return true;
            }
        if (version < 10032003) {
            if (readV10029000(buffer)==false)
                return false;
                upgradeV10029000();
                upgradeV10032003();
            upgradeV10035004();
            upgradeV10035007();
                return true;
            }
        if (version < 10035004) {
            if (readV10032003(buffer)==false)
                return false;
                upgradeV10032003();
                upgradeV10035004();
            upgradeV10035007();
                return true;
            }
        if (version < 10035007) {
            if (readV10035004(buffer)==false)
                return false;
                upgradeV10035004();
                upgradeV10035007();
                return true;
            }
        // The newest accepted format runs only upgradeV10035007. Adding a format needs a new
        // reader, a new hook and a new branch here, with the new hook appended to every branch
        // above.
        if (version < 10036004) {
            if (readV10035007(buffer)==false)
                return false;
                upgradeV10035007();
                return true;
            }
        // Reached for versions 10036004 and above; nothing is read.
        return false;
        }
        }
