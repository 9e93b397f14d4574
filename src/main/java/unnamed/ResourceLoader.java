package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A pack of resources: a zip archive whose entries are read by name.
 */
public class ResourceLoader implements Closeable {
    private final String rootPath;
    private final ZipFile archive;

    public ResourceLoader(final String rootPath) throws IOException {
        this.rootPath = rootPath;
        // The archive is opened here and held until close; a missing or unreadable file makes
        // construction fail.
        this.archive = new ZipFile(rootPath);
    }

    /**
     * The path of the archive on disk.
     */
    public String getRootPath() {
        return this.rootPath;
    }

    public boolean exists(final String name) {
        return this.archive.getEntry(name) != null;
    }

    /**
     * The data of an entry.
     *
     * @throws IOException when the archive has no such entry or cannot be read
     */
    public InputStream open(final String name) throws IOException {
        final ZipEntry entry = this.archive.getEntry(name);
        if (entry == null) {
            throw new IOException("Entrée absente de " + this.rootPath + " : " + name);
        }
        // Each call gives a new stream for the caller to close. Closing the archive also closes
        // every stream it has returned.
        return this.archive.getInputStream(entry);
    }

    @Override
    public void close() throws IOException {
        this.archive.close();
    }
}
