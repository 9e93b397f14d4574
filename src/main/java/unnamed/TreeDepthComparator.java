package unnamed;

import java.util.Comparator;

/**
 * Orders elements from the shallowest in the element tree to the deepest, so that a container
 * is processed before what it holds.
 */
public final class TreeDepthComparator implements Comparator<Container2> {
    public static final TreeDepthComparator INSTANCE = new TreeDepthComparator();

    private TreeDepthComparator() {
    }

    public static int depthOf(final Container2 element) {
        int depth = 0;
        for (Container2 p = element.getParent(); p != null; p = p.getParent()) {
            depth++;
        }
        return depth;
    }

    @Override
    public int compare(final Container2 a, final Container2 b) {
        return Integer.compare(depthOf(a), depthOf(b));
    }
}
