/*
 * Pairs a short position with an item, read and written in that order, and size() matches that
 * layout: 2 bytes plus the item's own size. decode reads the current layout directly for versions
 * from 10036004 up. Older versions go to a MessageReader, which parses the old layout and copies
 * the result back into this object.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MerchantItemMessage implements BufferDecoder {

    public short position;

    public final ItemData merchantItem;

    public MerchantItemMessage() {
        this.position = 0;
        this.merchantItem = new ItemData();
    }

    @Override
    public boolean write(ByteBuffer a_Output) {
        a_Output.putShort(this.position);
        // The position is already written when the item write fails, so a false result leaves the
        // buffer partly advanced.
        if (!this.merchantItem.write(a_Output)) return false;
        return true;
    }

    @Override
    public boolean read(ByteBuffer a_Input) {
        this.position = a_Input.getShort();
        if (!this.merchantItem.read(a_Input)) return false;
        return true;
    }
    
    @Override
    public void clear() {
        this.position = 0;
        this.merchantItem.clear();
    }
    
    @Override
    public boolean decode(ByteBuffer a_Input, int a_Version) {
        // older versions go through the version reader
        if (a_Version < 10036004) {
            // This object is handed to the reader, and copyTo runs only after a successful
            // versioned read, so the reader does not copy into this object when its read fails.
            MessageReader a_Reader = new MessageReader(this);
            if (a_Reader.readVersioned(a_Input, a_Version)) {
                a_Reader.copyTo();
                return true;
            }
            return false;
        }
        return this.read(a_Input);
    }
    
    @Override
    public int size() {
        int ret = 0;
        ret += 2; // this.position
        ret += this.merchantItem.size();
        return ret;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        this.appendTo(builder, "");
        return builder.toString();
    }

    public final void appendTo(StringBuilder builder, String indent) {
        builder.append(indent).append("position=").append(this.position).append('\n');
        builder.append(indent).append("merchantItem=...\n");
        this.merchantItem.appendTo(builder, indent + "  ");
    }
}
