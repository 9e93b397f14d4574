/*
 * Orders StringEffectRequest objects by ascending priority, computed by subtracting the second
 * priority from the first.
 */
package unnamed;

import java.util.Comparator;

final class EffectRequestComparator
implements Comparator<StringEffectRequest> {
    @Override
    public int compare(StringEffectRequest first, StringEffectRequest second) {
        return first.priority - second.priority;
    }
}
