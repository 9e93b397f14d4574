package unnamed;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class UrlCacheValidator extends CacheValidatorBase<CacheEntry> {
    /**
     * HTTP entity header that contains the "etag" of a web resource.
     */
    public static final String ETAG_HEADER = "ETag";

    /**
     * HTTP entity header that contains the "last modified" date of a web resource.
     */
    public static final String LAST_MODIFIED_HEADER = "Last-Modified";

    private String cachedTag;
    private String serverTag;

    public UrlCacheValidator(String tag) {
        cachedTag = tag;
    }

    @Override
    public boolean isValid() {
        try {
            URL url = RemoteResource.getUrl();
            URLConnection conn = url.openConnection();
            String tag = null;
            int index = 0;
            // Index 0 can be the HTTP status line with a null key, so the loop stops only when key
            // and value are both null.
            while (true) {
                String key = conn.getHeaderFieldKey(index);
                String value = conn.getHeaderField(index);
                // both null: end of the headers
                if (key == null && value == null)
                    break;

                // Names are matched case-sensitively, so a header sent as etag is not recognized.
                if (ETAG_HEADER.equals(key)) {
                    // the etag has been found, use this instead of last-modified
                    tag = value;
                    break;
                }
                else if (LAST_MODIFIED_HEADER.equals(key)) {
                    // don't break here, need to continue in case there is an Etag header as well.
                    tag = value;
                }
                // else: ok try the next one
                index++;
            }
            serverTag = tag;
        }
        catch (IOException ie) {
            // invalidate on IOException
            return false;
        }
        // Valid only if the server sent a tag equal to the cached one. After an IOException,
        // serverTag keeps the previous check's value.
        return (serverTag != null && serverTag.equals(cachedTag));
    }

    public String getCachedTag() {
        return cachedTag;
    }

    public String getServerTag() {
        return serverTag;
    }
}
