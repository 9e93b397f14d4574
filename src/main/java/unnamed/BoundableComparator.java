package unnamed;

import java.util.Comparator;

/**
 * Order of the light manager's modifiers: lowest priority first, so that a higher priority
 * modifier transforms the colour last.
 */
public final class BoundableComparator implements Comparator<Boundable> {
    @Override
    public int compare(final Boundable first, final Boundable second) {
        // Integer.compare avoids the overflow that subtracting two priorities could give; equal
        // priorities compare as equal.
        return Integer.compare(first.getPriority(), second.getPriority());
    }
}
