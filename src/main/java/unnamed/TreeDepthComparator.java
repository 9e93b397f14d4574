package unnamed;

import java.util.Comparator;

/**
 * Orders elements from the shallowest in the element tree to the deepest, so that a container
 * is processed before what it holds.
 */
public final class TreeDepthComparator implements Comparator<UiElement> {
    public static final TreeDepthComparator INSTANCE = new TreeDepthComparator();

    private TreeDepthComparator() {
    }

    /**
     * Counts ancestors by walking getParent, so an element with no parent has depth 0. Each call
     * walks the whole chain again.
     */
    public static int depthOf(final UiElement element) {
        int depth = 0;
        for (UiElement p = element.getParent(); p != null; p = p.getParent()) {
            depth++;
        }
        return depth;
    }

    @Override
    public int compare(final UiElement a, final UiElement b) {
        // Elements at the same depth compare as 0, so this comparator puts no order among them.
        return Integer.compare(depthOf(a), depthOf(b));
    }
}
