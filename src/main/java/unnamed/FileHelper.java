package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Files the exporters write: {@link FileUtils}, with the IOException it can throw declared.
 */
public final class FileHelper {
    private FileHelper() {
    }

    /** A stream on the file, its parent folders made first; an IOException when it cannot be opened. */
    public static OutputStream openOutputStream(final String fileName) throws IOException {
        // The caller owns the returned stream and must close it.
        return FileUtils.openOutputStream(fileName);
    }
}
