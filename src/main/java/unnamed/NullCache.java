package unnamed;

/**
 * The cache kept for one map element whose definition asks for one (ElementRegistry4 and
 * MapElementRegistry create it for elements whose hasCache()/needsCache() answers true), keyed by the
 * element's id. No file stores anything in it besides that id.
 */
public class NullCache {
    /**
     * The id the cache is keyed by; it never changes.
     */
    private final int elementId;

    public NullCache(final int elementId) {
        this.elementId = elementId;
    }

    public int getElementId() {
        return this.elementId;
    }
}
