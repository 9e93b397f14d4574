/*
 * Character filter that rejects every character, since accepts always returns false.
 */
package unnamed;

final class RejectAllFilter extends CharFilter {

    @Override
    public boolean accepts(char c) {
        return false;
    }
}
