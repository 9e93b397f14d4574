/*
 * Wraps a single RawPet as a buffer message, passing read, write, clear, size and text output on
 * to it.
 */
package unnamed;

import java.nio.ByteBuffer;

public class RawPetMessage implements BufferDecoder {
    public final RawPet rawPet = new RawPet();

    public boolean read(ByteBuffer src) {
        if (!this.rawPet.read(src)) return false;

        return true;
    }

    public boolean write(ByteBuffer dest) {
        if (!this.rawPet.write(dest)) return false;

        return true;
    }

    public void clear() {
        this.rawPet.clear();
    }

    // Method for migration
    public boolean decode(ByteBuffer src, int version) {
        // Versions below 10035007 go through RawPetConverter, and apply runs only if convert
        // succeeded. Versions from 10035007 up are handled by read.
        if(version < 10035007) {
            final RawPetConverter deserializer = new RawPetConverter(this);
            if(deserializer.convert(src, version)) {
                deserializer.apply();
                return true;
            }
            return false;
        }else {
            return read(src);
        }
    }

    public int size() {
        // The size is that of the RawPet alone, matching write, which writes nothing else.
        int size = 0;
        size += this.rawPet.size();
        return size;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        this.appendTo(sb, "");
        return sb.toString();
    }

    public final void appendTo(StringBuilder sb, String indentLevel) {
        // Prints a placeholder line, then the RawPet's own fields indented two more spaces.
        sb.append(indentLevel).append("rawPet=").append("...").append("\n");
        this.rawPet.appendTo(sb, indentLevel + "  ");
    }
}
