package unnamed;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;

/**
 * Finds where classes and resources are loaded from, as files.
 */
public final class CodeSourceUtil {
    private CodeSourceUtil() {
    }

    /** The jar or directory the class was loaded from; null when unknown. */
    public static File getClassLocation(final Class<?> c) {
        final CodeSource source = c.getProtectionDomain().getCodeSource();
        // Classes of the bootstrap loader have no code source, hence null.
        return source == null ? null : toFile(source.getLocation());
    }

    /** The file of the resource as the loader finds it; null when not found or not a file. */
    public static File getResourceLocation(final ClassLoader loader, final String resourceName) {
        return toFile(loader.getResource(resourceName));
    }

    private static File toFile(final URL url) {
        // Only file URLs map to a File; a resource inside a jar gives null.
        if (url == null || !"file".equals(url.getProtocol())) {
            return null;
        }
        try {
            return new File(url.toURI());
        }
        catch (URISyntaxException | IllegalArgumentException e) {
            // When the URL is no valid URI, its path is used as it stands, still percent-encoded.
            return new File(url.getPath());
        }
    }
}
