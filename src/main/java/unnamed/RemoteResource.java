package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * The web resource a cached copy is checked against (UrlCacheValidator). Its address is the setting
 * {@code remoteResource.url}; without it there is no resource to reach.
 */
public final class RemoteResource {
    /**
     * A system property, read on every call to getUrl.
     */
    public static final String URL_PROPERTY = "remoteResource.url";

    private RemoteResource() {
    }

    public static URL getUrl() throws IOException {
        final String spec = System.getProperty(URL_PROPERTY);
        // A missing setting is thrown as MalformedURLException, an IOException, so callers handle
        // it like any other failure to reach the resource.
        if (spec == null) {
            throw new MalformedURLException("no " + URL_PROPERTY + " set");
        }
        // A malformed address also throws MalformedURLException here.
        return new URL(spec);
    }
}
