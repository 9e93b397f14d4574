package unnamed;

import java.io.File;

/**
 * Where a downloaded file stands on this machine (MerydFieldProvider: the almanac icon that
 * AlmanachDataDownloader fetches into LocalFiles.fileFor).
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /** The local path the file at that url is downloaded to. */
    public static String resolve(final String url) {
        // The path follows LocalFiles.fileFor's naming for the url.
        return LocalFiles.fileFor(url).getPath();
    }

    /** A local path as a file url (forward slashes, "file:" scheme). */
    public static String normalize(final String path) {
        // A relative path is first made absolute against the working directory, as File.toURI
        // does.
        return new File(path).toURI().toString();
    }
}
