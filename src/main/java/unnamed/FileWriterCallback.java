/*
 * Writes each byte buffer it receives to the file at the stored path, and logs any IOException
 * instead of rethrowing it.
 */
package unnamed;

import java.io.IOException;

class FileWriterCallback implements ProcessParams {
    
    final TextureSnapshotRenderer owner;
    final String path;
    
    FileWriterCallback(TextureSnapshotRenderer owner, String path) {
        super();
        this.owner = owner;
        this.path = path;
    }
    
    @Override
    public void accept(final byte[] buffer) {
        try {
            FileUtils.writeFile(path, buffer);
        } catch (IOException e) {
            AbstractImageGenerator.LOG.error("", e);
        }
    }
}
