/*
 * Unix stat extra field for zip entries, holding mode, uid, gid and a symlink target. It is
 * serialized as a 4-byte CRC32 followed by a body: mode, link length, uid, gid and the link bytes.
 * The link-name, directory and mode setters each rebuild mode as one file-type value plus the
 * permission bits. writeBytes checks the checksum before it parses the body. One CRC32 per object
 * is reset before each use.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.ZipException;

public class UnixStatExtraField implements ArchiveEntryReader, EntryInfo, Cloneable {

    private static final BitCodec UNIX_HEADER_ID = new BitCodec(0x756e);
    /**
     * Size in bytes of the checksum prefix and of the link-length field.
     */
    private static final int WORD = 4;

    private int mode = 0;
    private int uid = 0;
    private int gid = 0;
    private String linkName = "";
    private boolean directory = false;
    private CRC32 crc = new CRC32();

    @Override
    public BitCodec getHeaderStream() {
        return UNIX_HEADER_ID;
    }

    @Override
    public BitCodec getDataStream() {
        // Total length is 4 (checksum) + 2 (mode) + 4 (link length) + 2 (uid) + 2 (gid) = 14, plus
        // the link bytes; e.g. a link of "ab" gives 16.
        return new BitCodec(WORD + 10 + getLinkName().getBytes().length);
    }

    @Override
    public BitCodec getIndexStream() {
        return getDataStream();
    }

    @Override
    public byte[] readHeaderBytes() {
        // Body without the checksum: mode at offset 0, link length at 2, uid at 6, gid at 8 and
        // link name from 10.
        byte[] data = new byte[getDataStream().getValue() - WORD];
        System.arraycopy(BitCodec.getBytes(getMode()), 0, data, 0, 2);

        byte linkArray[] = getLinkName().getBytes();

        System.arraycopy(ByteUtils.toBytes(linkArray.length), 0, data, 2, 4);
        System.arraycopy(BitCodec.getBytes(getUid()), 0, data, 6, 2);
        System.arraycopy(BitCodec.getBytes(getGid()), 0, data, 8, 2);
        System.arraycopy(linkArray, 0, data, 10, linkArray.length);
        // The CRC covers only the body and is then written in front of it.
        crc.reset();
        crc.update(data);
        long checksum = crc.getValue();

        byte[] result = new byte[data.length + WORD];
        System.arraycopy(ByteUtils.toBytes(checksum), 0, result, 0, WORD);
        System.arraycopy(data, 0, result, WORD, data.length);
        return result;
    }

    @Override
    public byte[] readDataBytes() {
        return readHeaderBytes();
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getGid() {
        return gid;
    }

    public void setLinkName(String name) {
        linkName = name;
        mode = applyFileType(mode);
    }

    public String getLinkName() {
        return linkName;
    }

    public boolean isLink() {
        return getLinkName().length() != 0;
    }

    public void setMode(int mode) {
        this.mode = applyFileType(mode);
    }

    public int getMode() {
        return mode;
    }

    public void setDirectory(boolean isDirectory) {
        directory = isDirectory;
        mode = applyFileType(mode);
    }

    public boolean isDirectory() {
        // A link never reports as a directory, even when the directory flag is set.
        return directory && !isLink();
    }

    @Override
    public void writeBytes(byte[] dataBytes, int offset, int length) throws ZipException {
        // The stored checksum is compared with a CRC32 of the remaining length-4 bytes, and a
        // mismatch throws before any field changes.
        long givenChecksum = ByteUtils.readValue(dataBytes, offset);
        byte[] tmp = new byte[length - WORD];
        System.arraycopy(dataBytes, offset + WORD, tmp, 0, length - WORD);
        crc.reset();
        crc.update(tmp);
        long realChecksum = crc.getValue();
        if (givenChecksum != realChecksum) {
            throw new ZipException("bad CRC checksum "
                    + Long.toHexString(givenChecksum) + " instead of "
                    + Long.toHexString(realChecksum));
        }

        int newMode = BitCodec.readUnsignedShort(tmp, 0);
        long linkLength = ByteUtils.readValue(tmp, 2);
        // The link length must fit after the 10 fixed body bytes; e.g. a 14-byte body allows at
        // most 4.
        if (linkLength < 0 || linkLength > tmp.length - 10) {
            throw new ZipException("bad symbolic link name length " + linkLength
                    + " in unix extra field");
        }
        byte[] linkArray = new byte[(int) linkLength];
        uid = BitCodec.readUnsignedShort(tmp, 6);
        gid = BitCodec.readUnsignedShort(tmp, 8);

        if (linkArray.length == 0) {
            linkName = "";
        } else {
            System.arraycopy(tmp, 10, linkArray, 0, linkArray.length);
            linkName = new String(linkArray);
        }
        // The link name is set before these two calls, so applyFileType sees the final link state.
        // The directory flag comes from bit 040000 before setMode rebuilds mode.
        setDirectory((newMode & 0040000) != 0);
        setMode(newMode);
    }

    /**
     * Type bits are 0120000 for a link, otherwise 0040000 for a directory, otherwise 0100000; e.g.
     * mode 0755 with a link set becomes 0120755.
     */
    protected int applyFileType(int mode) {
        // file type bits: regular file, symbolic link or directory
        int retval = 0100000;
        if (isLink()) {
            retval = 0120000;
        } else if (isDirectory()) {
            retval = 0040000;
        }
        // keep only the permission bits of the given mode
        retval |= (mode & 07777);
        return retval;
    }

    @Override
    public Object clone() {
        try {
            UnixStatExtraField extra = (UnixStatExtraField) super.clone();
            // The clone gets its own CRC32, so the two objects share no checksum state.
            extra.crc = new CRC32();
            return extra;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
