/*
 * Wraps one AptitudeData value as a BufferDecoder and passes read, write, clear, size and text
 * output through to it. decode picks its path from the opcode. Below 10004 it hands the buffer to
 * a StateCopier5 built on this section. Otherwise it calls write on the same buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public class AptitudeSection
        implements BufferDecoder
{
    public final AptitudeData aptitude = new AptitudeData();

    @Override
    public boolean read(ByteBuffer buffer) {
        if (!aptitude.read(buffer)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean write(ByteBuffer buffer) {
        if (!aptitude.write(buffer)) {
            return false;
        }
        return true;
    }

    @Override
    public void clear() {
        aptitude.clear();
    }

    @Override
    public boolean decode(ByteBuffer buffer, int opcode) {
        // An opcode of 10003 takes the copier path, while 10004 and above return write's result.
        // finish runs only after the copier's decode returns true.
        if (opcode < 10004) {
            StateCopier5 reader = new StateCopier5(this);
            if (reader.decode(buffer, opcode)) {
                reader.finish();
                return true;
            }
            return false;
        }
        return write(buffer);
    }

    @Override
    public int size() {
        int size = 0;
        size += aptitude.size();
        return size;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        appendTo(builder, "");
        return builder.toString();
    }

    public final void appendTo(StringBuilder builder, String prefix) {
        builder.append(prefix).append("aptitude=...\n");
        aptitude.appendTo(builder, prefix + "  ");
    }
}
