/*
 * Serializes a list of item entries as an unsigned 16-bit count followed by each entry: read puts
 * the data into a buffer, write rebuilds the list from one, and size gives the expected byte
 * count.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ItemListCodec implements BufferDecoder {

	public final ArrayList<ItemEntry> items = new ArrayList<ItemEntry>(0);
	
	@Override
	public boolean read(ByteBuffer buffer) {
		// A count above 0xFFFF would not fit in the 16-bit prefix, so nothing is written.
		if (items.size() > 0xFFFF)
			return false;
		
		buffer.putShort((short)items.size());
		for (int i = 0; i < items.size(); i++)
			if (!items.get(i).read(buffer))
				return false;
		return true;
	}
	
	@Override
	public boolean write(ByteBuffer in) {
		// Masking reads the count as unsigned, allowing up to 65535 entries; the list is cleared
		// first, so a failing entry leaves only the entries decoded before it.
		int numItems = in.getShort() & 0xFFFF;
		items.clear();
		items.ensureCapacity(numItems);
		
		for (int i = 0; i < numItems; i++) {
			ItemEntry decoder = new ItemEntry();
			if (!decoder.write(in))
				return false;
			items.add(decoder);
		}
		
		return true;
	}
	
	@Override
	public void clear() {
		items.clear();
	}
	
	@Override
	public boolean decode(ByteBuffer in, int maxLength) {
		return write(in);
	}


	@Override
	public int size() {
		int size = 0;
		// Two bytes for the count prefix, then each entry's own size.
		size += 2;
		for (int i = 0; i < items.size(); i++)
			size += items.get(i).size();
		return size;
	}
	
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        dump(sb, "");
        return sb.toString();
    }

    public final void dump(StringBuilder sb, String indent) {
		sb.append(indent).append("items=");
		{
			if (items.isEmpty()) {
				sb.append("{}").append('\n');
			} else {
				sb.append("(").append(items.size()).append(" elements)...\n");
				for (int i = 0; i < items.size(); i++) {
					// Each child line gets its index as a prefix; for example, indent "" gives "0/
					// " for the first entry.
					final String childIndent = indent + i + "/ ";
					items.get(i).dump(sb, childIndent);
				}
			}
		}
    }
}
