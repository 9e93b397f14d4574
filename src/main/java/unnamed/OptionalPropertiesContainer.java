/*
 * Holds an optional Properties2 and serializes it behind a one-byte presence flag. read puts 1 and
 * then the properties, or just 0 when absent. write consumes that flag and rebuilds or nulls the
 * field to match, and size counts the same layout.
 */
package unnamed;

import java.nio.ByteBuffer;

public class OptionalPropertiesContainer extends DefaultRendererBase implements BufferDecoder
{
    /**
     * null means absent; read, write, size and appendTo all branch on it.
     */
    public Properties2 properties;
    private final PartBufferCodec serializer;
    
    public OptionalPropertiesContainer() {
        super();
        this.properties = null;
        this.serializer = new PropertiesSerializer(this);
    }
    
    @Override
    public PartBufferCodec getPlaceholder() {
        return this.serializer;
    }
    
    @Override
    public boolean read(final ByteBuffer byteBuffer) {
        if (this.properties != null) {
            // The presence flag is written before the nested data, matching the order write
            // expects.
            byteBuffer.put((byte)1);
            if (!this.properties.read(byteBuffer)) {
                return false;
            }
        }
        else {
            byteBuffer.put((byte)0);
        }
        return true;
    }
    
    @Override
    public boolean write(final ByteBuffer byteBuffer) {
        // Only a byte equal to 1 counts as present; 0 or any other value leaves properties null.
        final boolean b = byteBuffer.get() == 1;
        if (b) {
            // A fresh Properties2 replaces any previous value before the nested data is read.
            this.properties = new Properties2();
            if (!this.properties.write(byteBuffer)) {
                return false;
            }
        }
        else {
            this.properties = null;
        }
        return true;
    }
    
    @Override
    public void clear() {
        this.properties = null;
    }
    
    @Override
    public boolean decode(final ByteBuffer byteBuffer, final int n) {
        // Data from older versions goes through a converter first
        if (n < 1) {
            // Versions 0 and below take this path. copyToTarget runs only when readVersioned
            // succeeds.
            final VersionedPropertiesReader versionedPropertiesReader = new VersionedPropertiesReader(this);
            if (versionedPropertiesReader.readVersioned(byteBuffer, n)) {
                versionedPropertiesReader.copyToTarget();
                return true;
            }
            return false;
        }
        else {
            return this.write(byteBuffer);
        }
    }
    
    @Override
    public int size() {
        int n = 0;
        // One byte for the presence flag. With properties null the size is 1; otherwise it is 1
        // plus properties.size().
        ++n;
        if (this.properties != null) {
            n += this.properties.size();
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
        sb.append(s).append("properties=");
        if (this.properties == null) {
            // An absent value prints as {} on one line. A present one prints ... followed by the
            // nested dump indented two more spaces.
            sb.append("{}").append('\n');
        }
        else {
            sb.append("...\n");
            this.properties.appendTo(sb, s + "  ");
        }
    }
}
