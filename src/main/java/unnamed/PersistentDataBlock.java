/*
 * Wraps a PersistentState and passes serialization, clearing, sizing and text output to it; decode
 * picks a copier-based path for versions below a fixed threshold and direct unserialize for newer
 * ones.
 */
package unnamed;

import java.nio.ByteBuffer;

public class PersistentDataBlock extends StateHolder implements BufferDecoder {

    public final PersistentState data;

    public PersistentDataBlock() {
        data = new PersistentState();
        // StateCopier3 fills the holder's state: it is this block's data.
        state = data;
    }

    @Override
    public boolean serialize(ByteBuffer buf) {
        // The result of data's own serialize is passed through unchanged.
        if (!data.serialize(buf)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean unserialize(ByteBuffer buf) {
        if (!data.unserialize(buf)) {
            return false;
        }
        return true;
    }

    @Override
    public void clear() {
        data.clear();
    }

    @Override
    public boolean decode(ByteBuffer buf, int version) {
        // Version 10036003 takes the copier path; 10036004 and above unserialize directly.
        if (version < 10036004) {
            StateCopier3 copier = new StateCopier3(this);
            // If validation fails nothing is copied and false is returned.
            if (copier.validate(buf, version)) {
                copier.copyTo();
                return true;
            }
            return false;
        } else {
            return unserialize(buf);
        }
    }

    @Override
    public int serializedSize() {
        // The size is entirely the state's; the block adds no bytes of its own.
        return 0 + data.serializedSize();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        appendDetails(builder, "");
        return builder.toString();
    }

    public final void appendDetails(StringBuilder builder, String indent) {
        // The state's lines are indented two spaces further than this label.
        builder.append(indent).append("persistantData=...\n");
        data.appendDetails(builder, indent + "  ");
    }
}
