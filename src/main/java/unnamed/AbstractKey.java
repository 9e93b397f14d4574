package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A node of the module graph (a module, a bound interface, or a group of them), with the links
 * going out of it in the order they were added.
 */
abstract class AbstractKey {
    private final List<TypedMapping> edges = new ArrayList<TypedMapping>();

    public void addEdge(final TypedMapping edge) {
        this.edges.add(edge);
    }

    public List<TypedMapping> getEdges() {
        // This is a read-only view of the live list: edges added later show up in it, and
        // duplicates are kept.
        return Collections.unmodifiableList(this.edges);
    }
}
