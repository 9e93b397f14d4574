package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * The stored scenarios of a character ({@link ScenarioData}): two values and a list of items. No
 * file gives the layout; it is the fields in their order at their widths: first and second (ints),
 * then an unsigned short count of items (ints). As in ScenarioData, read puts the list into the
 * buffer and write takes it from it.
 */
public class ListHolder implements BufferDecoder {
    public int first;
    public int second;
    public final ArrayList<Integer> items = new ArrayList<>();

    @Override
    public boolean read(final ByteBuffer buffer) {
        buffer.putInt(first);
        buffer.putInt(second);
        // read returns putInts' result; first and second are already written when it is false.
        return CountedLists.putInts(buffer, items);
    }

    @Override
    public boolean write(final ByteBuffer buffer) {
        first = buffer.getInt();
        second = buffer.getInt();
        // The result of getInts is not checked, so write returns true for any input that does not
        // throw.
        CountedLists.getInts(buffer, items);
        return true;
    }

    @Override
    public boolean decode(final ByteBuffer buffer, final int version) {
        return write(buffer);
    }

    @Override
    public void clear() {
        first = 0;
        second = 0;
        items.clear();
    }

    @Override
    public int size() {
        // Example: 8 bytes for first and second, plus what sizeOfInts gives for the items.
        return 4 + 4 + CountedLists.sizeOfInts(items);
    }
}
