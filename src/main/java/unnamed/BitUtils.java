/*
 * Converts map positions between separate x, y and level values (or a CellPosition) and one long
 * key, and gives FormulaValue subclasses fixed answers for position type, movability and state
 * clearing. Every packing alias ends in encode, which biases each component so it is non-negative,
 * rejects values outside its field, and places x from bit 28, y from bit 10 and the level from bit
 * 0. Every unpacking alias ends in decode or uses the same per-field arithmetic. It also clamps
 * longs into short range for percentages.
 */
package unnamed;

public abstract class BitUtils extends FormulaValue
{
    public static final int X_SHIFT = 18;
    public static final int Y_SHIFT = 10;
    /**
     * Same value as the 0x3FFFF mask applied below to each 18-bit coordinate field; COORD_OFFSET
     * and LEVEL_OFFSET equal the biases 131071 and 511 added before masking.
     */
    private static final long COORD_MASK = 262143L;
    private static final long LEVEL_MASK = 1023L;
    private static final long COORD_OFFSET = 131071L;
    private static final long LEVEL_OFFSET = 511L;
    
    // Packs x and y on 18 bits each and the level on 10 bits into a single long.
    public static long encode(final int x, final int y, final short level) {
        // The bias maps x = -131071 to 0 and x = 131072 to 262143, the largest 18-bit value; the
        // level bias of 511 likewise maps -511..512 onto 0..1023.
        final long ex = (x + 131071L) & 0x3FFFFL;
        final long ey = (y + 131071L) & 0x3FFFFL;
        final long ez = (level + 511L) & 0x3FFL;
        // Subtracting one for negatives makes the accepted ranges asymmetric, -131071..131072 for
        // x and y and -511..512 for the level, exactly the values the biases above fit into their
        // fields.
        if (Math.abs(x) > 131072 - ((x < 0) ? 1 : 0) || Math.abs(y) > 131072 - ((y < 0) ? 1 : 0) || Math.abs(level) > 512 - ((level < 0) ? 1 : 0)) {
            throw new FormulaException("Param\u00e8tres d'une position en dehors de la map - position : " + x + ", " + y + ", " + level);
        }
        // For encode(1, -1, 0): ex = 131072, ey = 131070 and ez = 511, so the key is 131072 << 28
        // | 131070 << 10 | 511, and decode gives back (1, -1, 0).
        return ex << 28 | ey << 10 | ez;
    }
    
    public static long encodePosition(final CellPosition position) {
        return encode(position.getX(), position.getY(), position.getZ());
    }
    
    public static long pack(final int x, final int y, final short level) {
        return encode(x, y, level);
    }

    public static long packPosition(final int x, final int y, final short level) {
        return encode(x, y, level);
    }

    public static long toLong(final CellPosition position) {
        return encodePosition(position);
    }

    public static CellPosition unpackPosition(final long position) {
        return decode(position);
    }

    public static CellPosition unpack(final long position) {
        return unpackPosition(position);
    }

    public static CellPosition decode(final long position) {
        // Each field is shifted down, masked to its width and then unbiased, so the arithmetic
        // shift's sign bits are discarded and any in-range key round-trips through encode.
        return new CellPosition((int)((position >> 28 & 0x3FFFFL) - 131071L), (int)((position >> 10 & 0x3FFFFL) - 131071L), (short)((position & 0x3FFL) - 511L));
    }
    
    public static int decodeX(final long position) {
        return (int)((position >> 28 & 0x3FFFFL) - 131071L);
    }
    
    public static int decodeY(final long position) {
        return (int)((position >> 10 & 0x3FFFFL) - 131071L);
    }
    
    public static short decodeZ(final long position) {
        return (short)((position & 0x3FFL) - 511L);
    }
    
    @Override
    public ArgType getPositionType() {
        return ArgType.POSITION;
    }
    
    @Override
    public abstract boolean isConstant();
    
    @Override
    public void clearState() {
    }
    
    @Override
    public boolean isMovable() {
        return false;
    }

    /** A progress as a percentage: progress is kept in percent, so it is the value itself. */
    public static short toPercent(final long progress) {
        // Clamps into short range before the cast, so 40000 becomes 32767 and -40000 becomes
        // -32768 instead of wrapping around.
        return (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, progress));
    }

    /** The progress of a percentage (toPercent's inverse). */
    public static long fromPercent(final short percent) {
        return percent;
    }
}
