/*
 * Message wrapping one TaxInfo record. Reading, writing, clearing and sizing all delegate to that
 * record. toString prints it under a tax header with nested indentation.
 */
package unnamed;

import java.nio.ByteBuffer;

public class TaxMessage implements BufferDecoder
{
    public final TaxInfo taxData;
    
    public TaxMessage() {
        super();
        this.taxData = new TaxInfo();
    }
    
    @Override
    public boolean read(final ByteBuffer buffer) {
        // The result is simply the TaxInfo read result; nothing else is read from the buffer.
        if (!this.taxData.read(buffer)) {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean write(final ByteBuffer buffer) {
        if (!this.taxData.write(buffer)) {
            return false;
        }
        return true;
    }
    
    @Override
    public void clear() {
        this.taxData.clear();
    }
    
    @Override
    public boolean decode(final ByteBuffer buf, final int sourceVersion) {
        // data from versions before 1 goes through the version converter
        if (sourceVersion < 1) {
            // The converter is given this message; convert() runs only after its decode succeeds,
            // and a failed decode returns false with no conversion.
            final VersionedRecordReader2 converter = new VersionedRecordReader2(this);
            if (converter.decode(buf, sourceVersion)) {
                converter.convert();
                return true;
            }
            return false;
        }
        else {
            return this.write(buf);
        }
    }
    
    @Override
    public int size() {
        int length = 0;
        // The size is the TaxInfo size alone; no header bytes are added at this level.
        length += this.taxData.size();
        return length;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }
    
    /**
     * Each nesting level adds two spaces: with an empty indent the header is "tax=...\n" and
     * TaxInfo writes under "  ".
     */
    public final void appendTo(final StringBuilder sb, final String indent) {
        sb.append(indent).append("tax=...\n");
        this.taxData.appendTo(sb, indent + "  ");
    }
}
