package unnamed;

import java.util.Comparator;

/**
 * Orders the profiler's tree nodes by their timer's name, ascending (String.compareTo). The
 * profiler's own comparator: {@code NameComparator} orders a nation's candidates.
 */
final class TimerNameComparator implements Comparator<TreeEntry> {
    @Override
    public int compare(final TreeEntry first, final TreeEntry second) {
        // Case-sensitive: uppercase names sort before lowercase. A null name throws
        // NullPointerException.
        return first.value.m_name.compareTo(second.value.m_name);
    }
}
