package unnamed;

/**
 * Names and ids of resources: 32-bit ids of names (parts, techniques), 64-bit ids of paths
 * (textures), float comparisons, and the base path resources are found under.
 */
public final class ResourceIds {
    /** Floats closer than this are taken as equal. */
    public static final float EPSILON = 1.0E-4f;
    private static final ResourceIds INSTANCE = new ResourceIds();

    private String basePath = "";

    private ResourceIds() {
    }

    public static ResourceIds getInstance() {
        return INSTANCE;
    }

    public String getBasePath() {
        return this.basePath;
    }

    public String getRootPath() {
        return this.getBasePath();
    }

    /** Sets the base path; a missing trailing slash is added. */
    public void setBasePath(final String basePath) {
        // Null becomes empty, and empty or slash-ended paths are kept as they are; anything else
        // gets a '/', so "data" becomes "data/".
        this.basePath = basePath == null || basePath.isEmpty() || basePath.endsWith("/") ? (basePath == null ? "" : basePath) : basePath + "/";
    }

    /** The 32-bit id of a name; null has id 0. */
    public static int computeHash(final String name) {
        // This is String.hashCode, so different names can share an id.
        return name == null ? 0 : name.hashCode();
    }

    public static int toId(final String name) {
        return computeHash(name);
    }

    public static int[] toIds(final String... names) {
        if (names == null) {
            // A null array gives an empty one, and a null name inside it gives 0.
            return new int[0];
        }
        final int[] ids = new int[names.length];
        for (int i = 0; i < names.length; ++i) {
            ids[i] = computeHash(names[i]);
        }
        return ids;
    }

    /** The 64-bit id of a path (FNV-1a). */
    public static long hash(final String path) {
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < path.length(); ++i) {
            // Hashes the UTF-16 chars rather than bytes; each char is xored in whole.
            hash ^= path.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }

    public static long getId(final String path) {
        return hash(path);
    }

    public static long getTextureId(final String path) {
        return hash(path);
    }

    public static boolean isEqual(final float a, final float b) {
        // Strict: a difference of exactly EPSILON does not count as equal.
        return Math.abs(a - b) < EPSILON;
    }

    public static boolean nearlyEquals(final float a, final float b) {
        return isEqual(a, b);
    }
}
