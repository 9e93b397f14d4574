package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The second section of a state StateLoader reads: a key and two lists.
 * <p>
 * Guessed: no file gives the layout; it is the long key, then each list as an unsigned short
 * count then the ints. Every version is read in this layout.
 */
public class StateSectionB {
    public long key;
    public final ArrayList<Integer> listA = new ArrayList<Integer>();
    public final ArrayList<Integer> listB = new ArrayList<Integer>();

    public boolean readFrom(final ByteBuffer buffer, final int version) {
        if (buffer.remaining() < 8) {
            return false;
        }
        this.key = buffer.getLong();
        // The second list is read only when the first succeeded. On failure the key is already
        // set.
        return StateSectionA.readInts(buffer, this.listA) && StateSectionA.readInts(buffer, this.listB);
    }
}
