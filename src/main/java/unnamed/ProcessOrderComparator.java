package unnamed;

import java.util.Comparator;

/**
 * Orders elements by their place in the element tree (the tree positions numbered depth first),
 * elements that are not widgets first.
 */
public final class ProcessOrderComparator implements Comparator<UiElement> {
    public static final ProcessOrderComparator INSTANCE = new ProcessOrderComparator();

    private ProcessOrderComparator() {
    }

    private static int positionOf(final UiElement element) {
        // Non-widgets get -1, which puts them before widgets numbered from 0 and makes them equal
        // to one another.
        return element instanceof Widget ? ((Widget) element).getTreePosition() : -1;
    }

    @Override
    public int compare(final UiElement a, final UiElement b) {
        // Integer.compare gives the order without the overflow a subtraction of positions could
        // cause.
        return Integer.compare(positionOf(a), positionOf(b));
    }
}
