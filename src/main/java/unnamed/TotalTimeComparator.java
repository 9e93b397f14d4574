package unnamed;

import java.util.Comparator;

/**
 * Orders the profiler's tree nodes by the time their timer took in the last frame, the longest
 * first.
 */
final class TotalTimeComparator implements Comparator<TreeEntry> {
    @Override
    public int compare(final TreeEntry first, final TreeEntry second) {
        // The arguments are swapped to sort longest first. Integer.compare avoids the overflow a
        // subtraction could hit.
        return Integer.compare(second.value.frameSamples.total, first.value.frameSamples.total);
    }
}
