/*
 * Orders DepthItems by descending depth, then by ascending x; the stored SceneLayer is never read
 * by compare.
 */
package unnamed;

import java.util.Comparator;

class DepthComparator implements Comparator<DepthItem> {
    final SceneLayer owner;

    DepthComparator(SceneLayer layer) {
        this.owner = layer;
    }

    @Override
    public int compare(DepthItem first, DepthItem second) {
        return second.getDepth() == first.getDepth()? first.x() - second.x():second.getDepth() - first.getDepth();
    }
}
