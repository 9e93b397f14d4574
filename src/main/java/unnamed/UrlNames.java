package unnamed;

/**
 * Addresses of web files as the client keeps them: normalize trims an address, turns its
 * backslashes into slashes and its spaces into %20; toFileName gives the last name of its path,
 * without the query.
 */
public final class UrlNames {
    private UrlNames() {
    }

    public static String normalize(final String url) {
        // Only spaces are encoded; other characters that need escaping pass through. Example: "
        // a\b c " gives "a/b%20c".
        return url.trim().replace('\\', '/').replace(" ", "%20");
    }

    public static String toFileName(final String url) {
        String name = url;
        final int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // With no slash, lastIndexOf gives -1 and the whole name is kept; a trailing slash gives
        // an empty name. Example: "x/y.png?v=2" gives "y.png".
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
