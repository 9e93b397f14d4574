/*
 * Converts between numbers and an eight-byte little-endian form, treating the eight bytes as an
 * unsigned 64-bit value. Writing takes the low 64 bits of the number, stores bits 0 to 62 byte by
 * byte, and puts bit 63 in the top bit of the last byte. Reading rebuilds bits 0 to 62 as a
 * non-negative long and then sets bit 63 on the BigInteger, so values from 2^63 up come back
 * positive. Instances wrap a BigInteger and compare by it.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Unsigned 64 bit integer stored as eight little endian bytes.
 */
public final class ZipEightByteInteger {
    private static final int INDEX_1 = 1;
    private static final int MASK_BYTE_1 = 255 << 8;
    private static final int SHIFT_BYTE_1 = 8;
    private static final int INDEX_2 = 2;
    private static final int MASK_BYTE_2 = 255 << 16;
    private static final int SHIFT_BYTE_2 = 16;
    private static final int INDEX_3 = 3;
    /**
     * From byte 3 up the masks are long, because 255 << 24 as an int is negative and would widen
     * to a mask with the upper 32 bits set.
     */
    private static final long MASK_BYTE_3 = 255L << 24;
    private static final int SHIFT_BYTE_3 = 24;
    private static final int INDEX_4 = 4;
    private static final long MASK_BYTE_4 = 255L << 32;
    private static final int SHIFT_BYTE_4 = 32;
    private static final int INDEX_5 = 5;
    private static final long MASK_BYTE_5 = 255L << 40;
    private static final int SHIFT_BYTE_5 = 40;
    private static final int INDEX_6 = 6;
    private static final long MASK_BYTE_6 = 255L << 48;
    private static final int SHIFT_BYTE_6 = 48;
    private static final int INDEX_7 = 7;
    /**
     * The top byte keeps only seven bits here, so the arithmetic never touches bit 63;
     * SIGN_BIT_INDEX and SIGN_EXTENSION handle that bit separately.
     */
    private static final long MASK_BYTE_7 = 0x7FL << 56;
    private static final int SHIFT_BYTE_7 = 56;
    private static final int SIGN_BIT_INDEX = 63;
    private static final byte SIGN_EXTENSION = (byte) 0x80;
    
    private final BigInteger value;
    
    public static final ZipEightByteInteger ZERO = new ZipEightByteInteger(0);
    
    
    public ZipEightByteInteger(final long value)
    {
        this(BigInteger.valueOf(value));
    }


    public ZipEightByteInteger(final BigInteger value)
    {
        this.value = value;
    }


    public ZipEightByteInteger(final byte[] bytes)
    {
        this(bytes, 0);
    }
    
    /**
     * @throws ArrayIndexOutOfBoundsException if offset is negative or offset + 8 is greater than bytes.length
     */
    public ZipEightByteInteger(final byte[] bytes, final int offset)
    {
        value = readBigInteger(bytes, offset);
    }
    
    public byte[] getBytes() {
        return toBytes(value);
    }
        
    public long getLongValue() {
        // Values of 2^63 and above come back negative, since only the low 64 bits are kept.
        return value.longValue();
    }
        
    public BigInteger getValue() {
        return value;
    }
    
    public static byte[] toBytes(final long value){
        return toBytes(BigInteger.valueOf(value));
    }
    
    public static byte[] toBytes(final BigInteger integer) {
        final byte[] bytes = new byte[8];
        
        // Only the low 64 bits survive: 2^64 gives eight zero bytes, and -1 gives eight 0xFF bytes
        // because a negative BigInteger tests true at bit 63.
        final long longValue = integer.longValue();
        
        bytes[0] = (byte) (longValue & 0x00FF);
        bytes[1] = (byte) ((longValue & MASK_BYTE_1) >> SHIFT_BYTE_1);
        bytes[2] = (byte) ((longValue & MASK_BYTE_2) >> SHIFT_BYTE_2);
        bytes[3] = (byte) ((longValue & MASK_BYTE_3) >> SHIFT_BYTE_3);
        bytes[4] = (byte) ((longValue & MASK_BYTE_4) >> SHIFT_BYTE_4);
        bytes[5] = (byte) ((longValue & MASK_BYTE_5) >> SHIFT_BYTE_5);
        bytes[6] = (byte) ((longValue & MASK_BYTE_6) >> SHIFT_BYTE_6);
        bytes[7] = (byte) ((longValue & MASK_BYTE_7) >> SHIFT_BYTE_7);
        
        if (integer.testBit(SIGN_BIT_INDEX)) {
            // check for sign bit and set extension
            bytes[7] |= SIGN_EXTENSION;
        }
        
        return bytes;
    }
    
    public static long readLong(final byte[] bytes, final int offset) {
        return readBigInteger(bytes, offset).longValue();
    }
    
    public static BigInteger readBigInteger(final byte[] bytes, final int offset) {
        // Each byte is sign-extended when widened, so the mask after the shift drops the
        // extension: 0x80 at index 1 becomes -128 << 8, masked to 0x8000. The terms cover separate
        // bits, so adding them equals OR-ing them.
        BigInteger integer = BigInteger.valueOf(
                      ((long) bytes[offset + INDEX_7] << SHIFT_BYTE_7 & MASK_BYTE_7)
                    + ((long) bytes[offset + INDEX_6] << SHIFT_BYTE_6 & MASK_BYTE_6)
                    + ((long) bytes[offset + INDEX_5] << SHIFT_BYTE_5 & MASK_BYTE_5)
                    + ((long) bytes[offset + INDEX_4] << SHIFT_BYTE_4 & MASK_BYTE_4)
                    + ((long) bytes[offset + INDEX_3] << SHIFT_BYTE_3 & MASK_BYTE_3)
                    + ((long) bytes[offset + INDEX_2] << SHIFT_BYTE_2 & MASK_BYTE_2)
                    + ((long) bytes[offset + INDEX_1] << SHIFT_BYTE_1 & MASK_BYTE_1)
                    + (bytes[offset] & 0xFFL));
        
        // Both sides are promoted to int, and only a byte with its top bit set gives -128 here.
        if ((bytes[offset + INDEX_7] & SIGN_EXTENSION) == SIGN_EXTENSION) {
            integer = integer.setBit(SIGN_BIT_INDEX);
        }
        
        return integer;
    }
    
    public static long readLong(final byte[] bytes) {
        return readLong(bytes, 0);
    }
    
    public static BigInteger readBigInteger(final byte[] bytes) {
        return readBigInteger(bytes, 0);
    }
        
    @Override
    public boolean equals(final Object o) {
        // Equality follows the BigInteger, so a value built from -1L differs from the 2^64 - 1
        // read back from its eight bytes.
        if (o != null && o instanceof ZipEightByteInteger)
            return value.equals(((ZipEightByteInteger) o).getValue());
        else
            return false;
    }
    
    @Override
    public int hashCode() {
        return value.hashCode();
    }
    
    @Override
    public String toString() {
        return "ZipEightByteInteger value: " + value;
    }

}
