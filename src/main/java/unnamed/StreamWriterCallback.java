/*
 * Appends each received byte array to an in-memory stream, so repeated calls add bytes in order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

class StreamWriterCallback implements ProcessParams {
    
    final TextureSnapshotRenderer owner;
    final ByteArrayOutputStream buffer;
    
    StreamWriterCallback(TextureSnapshotRenderer owner, ByteArrayOutputStream buffer) {
        super();
        this.owner = owner;
        this.buffer = buffer;
    }
    
    @Override
    public void accept(final byte[] buffer) {
        try {
            this.buffer.write(buffer);
        } catch (IOException e) {
            // The catch exists because write(byte[]) declares IOException; failures are logged,
            // not rethrown.
            AbstractImageGenerator.LOG.error("", (Throwable)e);
        }
    }
}
