/*
 * Reads three length-prefixed int arrays from a ByteBuffer into private fields, then apply()
 * copies them onto an IdListsData. The caller must run parse() before apply(); otherwise the
 * target receives nulls.
 */
package unnamed;

import java.nio.ByteBuffer;

final class ArrayDataParser {
    private int[] firstIds;
    private int[] secondIds;
    private int[] thirdIds;
    final IdListsData target;
    
    ArrayDataParser(final IdListsData target) {
        super();
        this.target = target;
        this.firstIds = null;
        this.secondIds = null;
        this.thirdIds = null;
    }
    
    /**
     * Assigns the array references themselves, so the target shares these arrays; an empty list
     * arrives as null, not as a zero-length array.
     */
    public void apply() {
        this.target.firstIds = this.firstIds;
        this.target.secondIds = this.secondIds;
        this.target.thirdIds = this.thirdIds;
    }
    
    // each array is preceded by its unsigned short length; an empty one is stored as null
    private boolean readArrays(final ByteBuffer buffer) {
        // The mask turns the signed short into 0..65535, so a prefix read as -1 counts as 65535
        // ints.
        final int firstCount = buffer.getShort() & 0xFFFF;
        if (firstCount > 0) {
            this.firstIds = new int[firstCount];
            for (int i = 0; i < firstCount; ++i) {
                this.firstIds[i] = buffer.getInt();
            }
        } else {
            this.firstIds = null;
        }
        final int secondCount = buffer.getShort() & 0xFFFF;
        if (secondCount > 0) {
            this.secondIds = new int[secondCount];
            for (int i = 0; i < secondCount; ++i) {
                this.secondIds[i] = buffer.getInt();
            }
        } else {
            this.secondIds = null;
        }
        final int thirdCount = buffer.getShort() & 0xFFFF;
        if (thirdCount > 0) {
            this.thirdIds = new int[thirdCount];
            for (int i = 0; i < thirdCount; ++i) {
                this.thirdIds[i] = buffer.getInt();
            }
        } else {
            this.thirdIds = null;
        }
        return true;
    }
    
    public void onParsed() {
    }
    
    /**
     * The length argument is only range-checked and never compared with the bytes actually read. A
     * short buffer throws BufferUnderflowException instead of returning false.
     */
    public boolean parse(final ByteBuffer buffer, final int length) {
        if (length < 1) {
            return false;
        }
        // A length of 1 through 10025999 is accepted; anything else is rejected without reading
        // the buffer.
        if (length < 10026000) {
            if (this.readArrays(buffer)) {
                this.onParsed();
                return true;
            }
            return false;
        }
        else {
            return false;
        }
    }
}
