/*
 * Matches an id pair when the value stored under the source id equals the destination id.
 */
package unnamed;

final class LongKeyMatcher implements IdPairPredicate {
    private final LongLongMap
    	idx;
    
    LongKeyMatcher(final LongLongMap idx_) {
        super();
        this.idx = idx_;
    }
    
    @Override
    public final boolean matches(final long sourceId, final long destId) {
        // indexOf runs first, so get is only reached once indexOf has returned a non-negative
        // position.
        return this.idx.indexOf(sourceId) >= 0 && this.keysEqual(destId, this.idx.get(sourceId));
    }
    
    private final boolean keysEqual(final long destKey, final long sourceKey) {
        return destKey == sourceKey;
    }
}
