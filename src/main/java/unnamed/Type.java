package unnamed;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The definition of a dialog: the XUL file it is read from, or the compiled builder that makes it
 * (which wins over the file when set). Definitions are found by their url or by the name they
 * were registered under.
 */
public class Type {
    private static final ConcurrentHashMap<String, Type> BY_URL = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, Type> BY_NAME = new ConcurrentHashMap<>();

    public URL url;
    public Class<? extends WindowBuilder> builderClass;

    public Type(final URL url, final Class<? extends WindowBuilder> builderClass) {
        this.url = url;
        this.builderClass = builderClass;
    }

    /**
     * The definition registered under the given name, or read from the given location (a URL, a
     * file path or a class path resource); null when the location names nothing.
     */
    public static Type lookup(final String location) {
        // ConcurrentHashMap throws on a null key, so null has to be answered here.
        if (location == null) {
            return null;
        }
        // a definition registered under that name (its builder) first
        final Type known = BY_NAME.containsKey(location) ? BY_NAME.get(location) : BY_URL.get(location);
        if (known != null) {
            return known;
        }
        final URL url = toUrl(location);
        if (url == null) {
            return null;
        }
        final Type type = new Type(url, null);
        // putIfAbsent keeps the first Type made for a location when two threads race, so every
        // caller gets the same instance.
        final Type previous = BY_URL.putIfAbsent(location, type);
        return previous != null ? previous : type;
    }

    /**
     * The definition registered under the name, or null.
     */
    public static Type fromName(final String name) {
        // Guarded for the same reason: ConcurrentHashMap throws on a null key.
        return name == null ? null : BY_NAME.get(name);
    }

    /**
     * ConcurrentHashMap takes no null name or type. A later register under the same name replaces
     * the earlier one.
     */
    public static void register(final String name, final Type type) {
        BY_NAME.put(name, type);
    }

    /**
     * Tried in order: an absolute URL, then an existing file, then a class path resource. The
     * resource lookup gives null when nothing is found.
     */
    private static URL toUrl(final String location) {
        try {
            return new URL(location);
        } catch (MalformedURLException e) {
            final File file = new File(location);
            if (file.exists()) {
                try {
                    return file.toURI().toURL();
                } catch (MalformedURLException ignored) {
                    return null;
                }
            }
            return Type.class.getClassLoader().getResource(location);
        }
    }

    @Override
    public String toString() {
        return "Type{url=" + this.url + ", builder=" + (this.builderClass == null ? null : this.builderClass.getName()) + '}';
    }
}
