package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies the file at a URL to a local file. With useCachedFile, a local file already there is
 * kept and nothing is fetched; with createParents, the missing directories of the local file are
 * made first.
 */
public class DownloadTask {
    private final URL url;
    private final File destination;
    private final boolean useCachedFile;
    private final boolean createParents;
    private DownloadInfo info;

    public DownloadTask(final URL url, final File destination, final boolean useCachedFile, final boolean createParents) {
        this.url = url;
        this.destination = destination;
        this.useCachedFile = useCachedFile;
        this.createParents = createParents;
    }

    public void setInfo(final DownloadInfo info) {
        this.info = info;
    }

    public DownloadInfo getInfo() {
        return this.info;
    }

    public URL getUrl() {
        return this.url;
    }

    public File getDestination() {
        return this.destination;
    }

    public void run() throws IOException {
        // Only a regular file counts as cached; a directory at that path does not.
        if (this.useCachedFile && this.destination.isFile()) {
            return;
        }
        // The absolute path is used so that a bare file name still has a parent directory.
        final File parent = this.destination.getAbsoluteFile().getParentFile();
        if (this.createParents && parent != null) {
            // The result of mkdirs is ignored; a missing directory shows up as the copy's
            // IOException.
            parent.mkdirs();
        }
        try (InputStream in = this.url.openStream()) {
            try {
                // REPLACE_EXISTING overwrites a file left there when caching is off.
                Files.copy(in, this.destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (final IOException e) {
                // The partial file is removed so that a later cached run does not keep it as
                // complete.
                Files.deleteIfExists(this.destination.toPath());
                throw e;
            }
        }
    }
}
