package unnamed;

import java.io.File;

/**
 * Where downloaded files are kept: the directory of the "downloadPath" setting (the system's
 * temporary directory without it), under the last name of the address.
 */
public final class LocalFiles {
    private LocalFiles() {
    }

    public static File fileFor(final String url) {
        // Without a downloadPath setting, files go to the JVM's temporary directory.
        final String directory = Messages.getString("downloadPath", System.getProperty("java.io.tmpdir"));
        // Only the path is built; no file is created.
        return new File(directory, UrlNames.toFileName(url));
    }
}
