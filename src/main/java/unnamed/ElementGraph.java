package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

/**
 * The module graph built by ElementFactory: its nodes in the order they were reached, its root,
 * and the override links of the bindings.
 */
class ElementGraph {
    private final ImmutableSet<AbstractKey> nodes;
    private final CombinedDependencyNode root;
    private final ImmutableList<TypedMapping> overrideLinks;

    ElementGraph(final Set<AbstractKey> nodes, final CombinedDependencyNode root, final Iterable<TypedMapping> overrideLinks) {
        // copyOf keeps the iteration order of the given set, so the reached order holds only if
        // the caller's set keeps it. Null elements throw.
        this.nodes = ImmutableSet.copyOf(nodes);
        this.root = root;
        // The links are copied, so later changes to the iterable do not show. The root is kept as
        // given.
        this.overrideLinks = ImmutableList.copyOf(overrideLinks);
    }

    public ImmutableSet<AbstractKey> getNodes() {
        return this.nodes;
    }

    public CombinedDependencyNode getRoot() {
        return this.root;
    }

    public ImmutableList<TypedMapping> getOverrideLinks() {
        return this.overrideLinks;
    }
}
