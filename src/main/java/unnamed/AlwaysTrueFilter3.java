/*
 * Filter that accepts every directional element it is given.
 */
package unnamed;

final class AlwaysTrueFilter3
implements ElementFilter5 {
    AlwaysTrueFilter3() {
    }

    @Override
    public boolean test(DirectionalElement element) {
        return true;
    }
}
