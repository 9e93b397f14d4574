package unnamed;

/**
 * A check of whether a cached copy (of type E) still matches its source (UrlCacheValidator: the
 * tag the server sends for a web resource).
 */
public abstract class CacheValidatorBase<E> {

    /** True while the cached copy may still be used. */
    public abstract boolean isValid();
}
