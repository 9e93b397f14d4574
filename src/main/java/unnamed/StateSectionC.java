package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The third section of a state StateLoader reads: a value and a list.
 * <p>
 * Guessed: no file gives the layout; it is the int value, then the list as an unsigned short
 * count then the ints. Every version is read in this layout.
 */
public class StateSectionC {
    public int value;
    public final ArrayList<Integer> list = new ArrayList<Integer>();

    public boolean readFrom(final ByteBuffer buffer, final int version) {
        if (buffer.remaining() < 4) {
            return false;
        }
        this.value = buffer.getInt();
        // On a failed list read the value is already set and the list keeps its old content.
        return StateSectionA.readInts(buffer, this.list);
    }
}
