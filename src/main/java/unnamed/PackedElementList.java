/*
 * Is a list of PackedElement records with a 16-bit count prefix. content and elements are the same
 * list object, so a change made through either name shows in both. decode chooses the format: data
 * versions below 10028001 go through EntryListReader2, and newer ones use deserialize directly.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class PackedElementList extends DefaultRendererBase implements BufferDecoder
{
    public final ArrayList<PackedElement> content;
    /** The content under the name the version reader uses. */
    public final ArrayList<PackedElement> elements;
    private final PartBufferCodec codec;
    
    public PackedElementList() {
        super();
        this.content = new ArrayList<PackedElement>(0);
        this.elements = this.content;
        this.codec = new PartCodec(this);
    }
    
    @Override
    public PartBufferCodec getPlaceholder() {
        return this.codec;
    }
    
    @Override
    public boolean serialize(final ByteBuffer byteBuffer) {
        // Over 65535 elements cannot fit the unsigned 16-bit count, so the method refuses before
        // writing anything.
        if (this.content.size() > 65535) {
            return false;
        }
        byteBuffer.putShort((short) this.content.size());
        for (int i = 0; i < this.content.size(); ++i) {
            if (!this.content.get(i).serialize(byteBuffer)) {
                // When an element fails, the method returns false, leaving bytes written by
                // earlier elements in the buffer.
                return false;
            }
        }
        return true;
    }
    
    @Override
    public boolean deserialize(final ByteBuffer byteBuffer) {
        // The count is masked to be unsigned, so a stored short of -1 reads as 65535.
        final int n = byteBuffer.getShort() & 0xFFFF;
        this.content.clear();
        this.content.ensureCapacity(n);
        for (int i = 0; i < n; ++i) {
            final PackedElement element = new PackedElement();
            if (!element.deserialize(byteBuffer)) {
                // On failure the list keeps the elements read so far, with the failed one left
                // out.
                return false;
            }
            this.content.add(element);
        }
        return true;
    }
    
    @Override
    public void clear() {
        this.content.clear();
    }
    
    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int n) {
        // older data versions are read through the legacy reader
        if (n < 10028001) {
            final EntryListReader2 reader = new EntryListReader2(this);
            if (!reader.read(byteBuffer, n)) {
                return false;
            }
            // commit runs only after a successful read, so a failed legacy read returns false
            // without calling it.
            reader.commit();
            return true;
        }
        else {
            return this.deserialize(byteBuffer);
        }
    }
    
    @Override
    public int serializedSize() {
        int n = 0;
        // 2 bytes for the count, then the sum of each element's own size.
        n += 2;
        for (int i = 0; i < this.content.size(); ++i) {
            n += this.content.get(i).serializedSize();
        }
        return n;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    public final void appendTo(final StringBuilder sb, final String s) {
        sb.append(s).append("content=");
        if (this.content.isEmpty()) {
            sb.append("{}").append('\n');
        }
        else {
            sb.append("(").append(this.content.size()).append(" elements)...\n");
            for (int i = 0; i < this.content.size(); ++i) {
                // Each element's prefix adds its index, so the first element's lines start with s
                // followed by "0/ ".
                this.content.get(i).appendTo(sb, s + i + "/ ");
            }
        }
    }
}
