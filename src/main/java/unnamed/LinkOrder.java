package unnamed;

import java.util.Comparator;

/**
 * The order of an island's links (IslandNode). A link declares nothing to order by, so all links
 * rank the same and, the sort being stable, stay in the order they were added.
 */
public final class LinkOrder implements Comparator<Link> {
    public static final LinkOrder INSTANCE = new LinkOrder();

    private LinkOrder() {
    }

    @Override
    public int compare(final Link first, final Link second) {
        // Returning 0 for every pair leaves any stable sort's input order unchanged.
        return 0;
    }
}
