package unnamed;

import java.util.Comparator;

/**
 * Sorts by layer flags from highest to lowest; casts to Sortable and throws on other types.
 */
final class LayerFlagsComparator implements Comparator<Object> {

    @Override
    public int compare(Object o1_, Object o2_) {
        // A non-Sortable argument throws ClassCastException, and a null one NullPointerException.
        int v1 = ((Sortable) o1_).getLayerFlags();
        int v2 = ((Sortable) o2_).getLayerFlags();

        // Swapping the arguments reverses the order: flags 5 and 2 compare so 5 comes first.
        return Integer.valueOf(v2).compareTo(Integer.valueOf(v1));
    }
}
