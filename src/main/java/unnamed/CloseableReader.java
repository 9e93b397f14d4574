/*
 * Wraps a Reader so that closing it also passes its resource list to
 * ResourceManager.releaseResources, and finalization calls close as a fallback when a caller never
 * closes it.
 */
package unnamed;

import java.io.FilterReader;
import java.io.Reader;
import java.util.ArrayList;

class CloseableReader extends FilterReader {

    final ArrayList resources;
    final ResourceManager parent;

    CloseableReader(ResourceManager parent, Reader reader, ArrayList resources) {
        super(reader);
        this.parent = parent;
        this.resources = resources;
    }

    @Override
    public void close() {
        IoUtil.closeQuietly(this.in);
        ResourceManager.releaseResources(this.resources);
    }

    @Override
    protected void finalize()
            throws Throwable {
        try {
            close();
        } finally {
            super.finalize();
        }
    }
}
