package unnamed;

import java.nio.ByteBuffer;

/**
 * Raw record of an item as inventories send and save it: unique id, reference id, quantity and
 * time stamp, big-endian in that order, then seven optional info blocks (pet, xp, gems, rent,
 * companion, bind, merge), each behind a presence byte of 1. The rent block is the rent terms'
 * raw form (LoginData), the others are plain raw records (Query). The versioned read takes that
 * one layout for every version; LegacyItemReader stages older payloads through it.
 */
public class RawItem {
    /**
     * The header is 22 bytes: id 8, reference id 4, quantity 2, time stamp 8.
     */
    private static final int HEADER_SIZE = 8 + 4 + 2 + 8;

    public long id;
    public int referenceId;
    public short quantity;
    public long timestamp;
    public Query petInfo;
    public Query xpInfo;
    public Query gemsInfo;
    public LoginData rentInfo;
    public Query companionInfo;
    public Query bindInfo;
    public Query mergeInfo;

    /**
     * This resets to an empty record: zero header and every block absent.
     */
    public void clear() {
        this.id = 0L;
        this.referenceId = 0;
        this.quantity = 0;
        this.timestamp = 0L;
        this.petInfo = null;
        this.xpInfo = null;
        this.gemsInfo = null;
        this.rentInfo = null;
        this.companionInfo = null;
        this.bindInfo = null;
        this.mergeInfo = null;
    }

    public boolean serialize(final ByteBuffer out) {
        out.putLong(this.id);
        out.putInt(this.referenceId);
        out.putShort(this.quantity);
        out.putLong(this.timestamp);
        // The block order here must match deserialize and size. The first block that fails stops
        // the write and leaves the buffer partly written.
        return writeInfo(out, this.petInfo)
                && writeInfo(out, this.xpInfo)
                && writeInfo(out, this.gemsInfo)
                && writeRent(out)
                && writeInfo(out, this.companionInfo)
                && writeInfo(out, this.bindInfo)
                && writeInfo(out, this.mergeInfo);
    }

    /**
     * A failed block read stops the read; the fields read before it keep their new values.
     */
    public boolean deserialize(final ByteBuffer in) {
        // The header is read without a length check, so a short buffer throws from ByteBuffer
        // rather than returning false.
        this.id = in.getLong();
        this.referenceId = in.getInt();
        this.quantity = in.getShort();
        this.timestamp = in.getLong();
        // This is one slot that readInfo fills, reused for each Query block.
        final Query[] block = new Query[1];
        if (!readInfo(in, block)) {
            return false;
        }
        this.petInfo = block[0];
        if (!readInfo(in, block)) {
            return false;
        }
        this.xpInfo = block[0];
        if (!readInfo(in, block)) {
            return false;
        }
        this.gemsInfo = block[0];
        // It is cleared first so that an absent rent block never leaves an older value.
        this.rentInfo = null;
        // Any byte but 1 marks the rent block absent, as readInfo does for the other blocks.
        if (in.get() == 1) {
            final LoginData rent = new LoginData();
            if (!rent.unserialize(in)) {
                return false;
            }
            this.rentInfo = rent;
        }
        if (!readInfo(in, block)) {
            return false;
        }
        this.companionInfo = block[0];
        if (!readInfo(in, block)) {
            return false;
        }
        this.bindInfo = block[0];
        if (!readInfo(in, block)) {
            return false;
        }
        this.mergeInfo = block[0];
        return true;
    }

    /**
     * The version is ignored, and every version reads the one current layout.
     */
    public boolean readUpTo(final ByteBuffer in, final int version) {
        return this.deserialize(in);
    }

    public int size() {
        // The size is the header plus one presence byte per block, so with every block null it is
        // 22 + 7 = 29 bytes.
        return HEADER_SIZE + infoSize(this.petInfo) + infoSize(this.xpInfo) + infoSize(this.gemsInfo)
                + 1 + (this.rentInfo == null ? 0 : this.rentInfo.serializedSize())
                + infoSize(this.companionInfo) + infoSize(this.bindInfo) + infoSize(this.mergeInfo);
    }

    public void dumpTo(final StringBuilder sb, final String prefix) {
        sb.append(prefix).append("id=").append(this.id).append('\n');
        sb.append(prefix).append("referenceId=").append(this.referenceId).append('\n');
        sb.append(prefix).append("quantity=").append(this.quantity).append('\n');
        sb.append(prefix).append("timestamp=").append(this.timestamp).append('\n');
        dumpInfo(sb, prefix, "petInfo", this.petInfo);
        dumpInfo(sb, prefix, "xpInfo", this.xpInfo);
        dumpInfo(sb, prefix, "gemsInfo", this.gemsInfo);
        if (this.rentInfo == null) {
            sb.append(prefix).append("rentInfo=null").append('\n');
        } else {
            // The rent terms print on one line from their fields, not through appendTo.
            sb.append(prefix).append("rentInfo=type ").append(this.rentInfo.type).append(", duration ")
                    .append(this.rentInfo.duration).append(", count ").append(this.rentInfo.count).append('\n');
        }
        dumpInfo(sb, prefix, "companionInfo", this.companionInfo);
        dumpInfo(sb, prefix, "bindInfo", this.bindInfo);
        dumpInfo(sb, prefix, "mergeInfo", this.mergeInfo);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        this.dumpTo(sb, "");
        return sb.toString();
    }

    /**
     * Reads one optional block into block[0]: null when its presence byte is not 1.
     */
    private static boolean readInfo(final ByteBuffer in, final Query[] block) {
        // The slot is reset first, so an absent block gives null rather than the previous block's
        // value.
        block[0] = null;
        if (in.get() != 1) {
            return true;
        }
        final Query info = new Query();
        if (!info.unserialize(in)) {
            return false;
        }
        block[0] = info;
        return true;
    }

    private static boolean writeInfo(final ByteBuffer out, final Query info) {
        if (info == null) {
            out.put((byte) 0);
            return true;
        }
        out.put((byte) 1);
        return info.serialize(out);
    }

    private boolean writeRent(final ByteBuffer out) {
        if (this.rentInfo == null) {
            out.put((byte) 0);
            return true;
        }
        out.put((byte) 1);
        return this.rentInfo.serialize(out);
    }

    private static int infoSize(final Query info) {
        // A block takes one presence byte, plus the record's bytes when it is present.
        return 1 + (info == null ? 0 : info.serializedSize());
    }

    private static void dumpInfo(final StringBuilder sb, final String prefix, final String name, final Query info) {
        if (info == null) {
            sb.append(prefix).append(name).append("=null").append('\n');
        } else {
            sb.append(prefix).append(name).append("=...").append('\n');
            info.appendTo(sb, prefix + "  ");
        }
    }
}
