/*
 * Accepts an int pair when the first value is a key in the lookup map and its mapped value equals
 * the second.
 */
package unnamed;

final class EntityIndexMatcher implements IntPairMatcher {

    private final IntIntMap lookup;

    EntityIndexMatcher(IntIntMap lookup) {
        this.lookup = lookup;
    }

    @Override
    public final boolean matches(int entityA, int entityB) {
        // The index check runs first so absent keys, which give a negative index, never reach get;
        // with 5→9 stored, (5,9) matches but (5,8) and (6,9) do not.
        return lookup.index(entityA) >= 0 && isSame(entityB, lookup.get(entityA));
    }

    private final boolean isSame(int entityB, int result) {
        return entityB == result;
    }
}
