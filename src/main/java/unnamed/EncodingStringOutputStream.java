/*
 * Collects every written byte in memory. On close it decodes them as text, using the resource's
 * encoding or the platform default when that encoding is null, and stores the text through
 * setTranslatedValue.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

class EncodingStringOutputStream
extends FilterOutputStream
{
    final StringResource resource;
    private final ByteArrayOutputStream buf;
    
    public EncodingStringOutputStream(final StringResource resource) {
        super(new ByteArrayOutputStream());
        this.buf = (ByteArrayOutputStream)this.out;
        this.resource = resource;
    }
    
    @Override
    public void close() throws IOException {
        // super.close flushes first, and the ByteArrayOutputStream can still be read after it is
        // closed.
        super.close();
        final String value = (this.resource.encoding == null) ? this.buf.toString() : this.buf.toString(this.resource.encoding);
        this.resource.setTranslatedValue(value);
    }
}
