/*
 * Holds a byte buffer with a header starting at offset header, and reads fixed little-endian
 * fields from it: a version byte, flag bits, a 64-bit size, a 32-bit compressed size and a 32-bit
 * checksum. writeChecksum computes a CRC over headerLength header bytes, then extraLength bytes of
 * extraData, and stores it back into the header. The caller fills the public fields before any
 * accessor runs, and reset clears them all for reuse.
 */
package unnamed;

public class ArchiveHeader {
    /**
     * Lookup table for an MSB-first CRC with polynomial 0x04C11DB7, filled once in the static
     * block below.
     */
    private static final int[] crcTable = new int[256];
    public byte[] data;
    public int header;
    public int headerLength;
    public byte[] extraData;
    public int extraOffset;
    public int extraLength;

    static {
        for (int i = 0; i < crcTable.length; i++) {
            crcTable[i] = computeCrcEntry(i);
        }
    }

    /**
     * Shifts the byte into the top 8 bits and runs eight shift steps, XORing the polynomial
     * whenever the bit shifted out was set; for value 1, 0x01000000 becomes 0x80000000 after seven
     * steps and 0x04C11DB7 after the eighth.
     */
    private static int computeCrcEntry(int value) {
        int crc = value << 24;
        for (int i = 0; i < 8; i++) {
            if ((crc & 0x80000000) != 0) {
                crc = (crc << 1) ^ 0x4c11db7;
            } else {
                crc = crc << 1;
            }
        }
        return crc & ~0;
    }

    public void reset() {
        this.data = null;
        this.header = 0;
        this.headerLength = 0;
        this.extraData = null;
        this.extraOffset = 0;
        this.extraLength = 0;
    }

    int version() {
        return this.data[this.header + 4] & 255;
    }

    /**
     * The flag getters each mask one bit of header byte 5 and return the masked value, so
     * getFlagTwo gives 0 or 2 and getFlagFour gives 0 or 4, not 0 or 1.
     */
    int getFlagOne() {
        return this.data[this.header + 5] & 1;
    }

    public int getFlagTwo() {
        return this.data[this.header + 5] & 2;
    }

    public int getFlagFour() {
        return this.data[this.header + 5] & 4;
    }

    /**
     * Assembles bytes 6 to 13 little-endian, byte 13 being the most significant; the long cast on
     * the first byte keeps the upper shifts from being lost in int arithmetic.
     */
    public long getLongSize() {
        return ((((((((long) (this.data[this.header + 13] & 255) << 8) | (this.data[this.header + 12] & 255)) << 8
                | (this.data[this.header + 11] & 255)) << 8 | (this.data[this.header + 10] & 255)) << 8
                | (this.data[this.header + 9] & 255)) << 8 | (this.data[this.header + 8] & 255)) << 8
                | (this.data[this.header + 7] & 255)) << 8 | (this.data[this.header + 6] & 255);
    }

    /**
     * Little-endian int from bytes 14 to 17; bytes 0x10, 0, 0, 0 give 16, and a top byte of 0x80
     * or above makes the result negative.
     */
    public int getCompressedSize() {
        return this.data[this.header + 14] & 255 | (this.data[this.header + 15] & 255) << 8
                | (this.data[this.header + 16] & 255) << 16 | (this.data[this.header + 17] & 255) << 24;
    }

    int getChecksum() {
        return this.data[this.header + 18] & 255 | (this.data[this.header + 19] & 255) << 8
                | (this.data[this.header + 20] & 255) << 16 | (this.data[this.header + 21] & 255) << 24;
    }

    /**
     * Starts from 0 with no final XOR; each step indexes the table with the current top byte XOR
     * the next input byte. The buffer must reach at least header + 25.
     */
    void writeChecksum() {
        int checksum = 0;
        for (int i = 0; i < this.headerLength; i++) {
            checksum = checksum << 8 ^ crcTable[(checksum >>> 24 & 255) ^ this.data[this.header + i] & 255];
        }
        for (int i = 0; i < this.extraLength; i++) {
            checksum = checksum << 8 ^ crcTable[(checksum >>> 24 & 255) ^ this.extraData[this.extraOffset + i] & 255];
        }
        // Stored least significant byte first at offsets 22 to 25.
        this.data[this.header + 22] = (byte) checksum;
        this.data[this.header + 23] = (byte) (checksum >>> 8);
        this.data[this.header + 24] = (byte) (checksum >>> 16);
        this.data[this.header + 25] = (byte) (checksum >>> 24);
    }
}
