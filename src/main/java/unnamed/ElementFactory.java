/*
 * Builds a dependency graph of Guice modules. build links each root module, and each override
 * entry of type Module, under a combined root node. It then repeatedly takes the first node not
 * yet processed: a module node links its included modules, its required classes and its matching
 * override entries, and a class key node links its configured implementation. Newly linked nodes
 * join the graph, so the loop runs until the graph stops growing. The result holds the nodes, the
 * root and the override links in binding order.
 */
package unnamed;

import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.ClassToInstanceMap;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.inject.Module;

import java.util.List;
import java.util.Map;
import java.util.Set;

class ElementFactory {
    private final FunctionOwner moduleSource;
    /**
     * Holds the implementation module for each required class; a class key without an entry makes
     * the build fail.
     */
    private final ClassToInstanceMap<Module> implementationsByClass;
    private final Iterable<Module> modules;

    public ElementFactory(final FunctionOwner moduleSource, final Iterable<Module> modules, final ClassToInstanceMap<Module> implementationsByClass, final List<ModuleEntry> bindings) {
        this.moduleSource = moduleSource;
        this.modules = modules;
        this.implementationsByClass = implementationsByClass;
        this.bindings = bindings;
    }

    public ElementGraph build() {
        final CombinedDependencyNode root = new CombinedDependencyNode();
        this.graphNodes.add(root);
        for (final Module module : this.modules) {
            this.linkModule(root, module);
        }
        for (final ModuleEntry entry : this.getModulesOfType(Module.class)) {
            this.linkOverride(root, entry);
        }
        // The root must be marked processed by hand. processNode only handles module and key
        // nodes, so any other node left unprocessed would be picked again forever.
        this.processedNodes.add(root);
        AbstractKey node;
        // The set difference is a live view, so each pass sees nodes added by the previous one.
        // The first unprocessed node in insertion order is taken.
        while ((node = Iterables.getFirst(this.getUnprocessedNodes(), null)) != null) {
            this.processNode(node);
        }
        // Each binding is looked up in overrideLinks in binding order. Entries that got no link,
        // such as those with an empty module list, are dropped.
        return new ElementGraph(this.graphNodes, root, Iterables.filter(Lists.transform(this.bindings, Functions.forMap(this.overrideLinks, null)), Predicates.notNull()));
    }

    /**
     * Returns, in binding order, the entries that ClassMatchPredicate accepts for the given class.
     */
    private List<ModuleEntry> getModulesOfType(final Class<? extends Module> clazz) {
        return FluentIterable.from(this.bindings).filter(new ClassMatchPredicate(this, clazz)).toList();
    }

    private void linkModule(final AbstractKey node, final Module module) {
        this.link(node, new ModuleHolder(module));
    }

    private void link(final AbstractKey from, final AbstractKey to) {
        this.addLink(EntityType.REGULAR, from, to);
    }

    private TypedMapping addLink(final EntityType kind, final AbstractKey from, final AbstractKey to) {
        // The source must already be in the graph; otherwise an IllegalArgumentException is
        // thrown.
        Preconditions.checkArgument(this.graphNodes.contains(from), "Cannot add a link if source is not in graph.");
        this.graphNodes.add(to);
        // If an equal node is already in the graph, the set keeps the existing one and the link
        // points to it. Repeated modules or classes therefore share one node and are processed
        // once.
        final TypedMapping link = new TypedMapping(kind, from, Iterables.find(this.graphNodes, Predicates.equalTo(to)));
        from.addEdge(link);
        return link;
    }

    private Set<AbstractKey> getUnprocessedNodes() {
        return Sets.difference(this.graphNodes, this.processedNodes);
    }

    private void processNode(final AbstractKey node) {
        if (node instanceof ModuleKey) {
            this.processBindingNode((ModuleKey) node);
        } else if (node instanceof ModuleHolder) {
            this.processModuleNode((ModuleHolder) node);
        }
    }

    private void processModuleNode(final ModuleHolder holder) {
        final Module module = holder.getModule();
        this.linkDependencies(holder, module);
        this.bindServices(holder, module);
        this.applyOverrides(holder, module);
        // The node is marked processed only after its links are added, and those links may queue
        // new nodes for later passes.
        this.processedNodes.add(holder);
    }

    private void linkDependencies(final ModuleHolder holder, final Module module) {
        for (final Module dependency : this.moduleSource.getIncludedModules(module)) {
            this.linkModule((AbstractKey) holder, dependency);
        }
    }

    private void bindServices(final ModuleHolder holder, final Module module) {
        for (final Class<? extends Module> serviceClass : this.moduleSource.getRequiredClasses(module)) {
            this.link(holder, new ModuleKey(serviceClass));
        }
    }

    private void applyOverrides(final ModuleHolder holder, final Module module) {
        final List<ModuleEntry> overrideEntries = this.getModulesOfType(module.getClass());
        if (overrideEntries.isEmpty()) {
            return;
        }
        for (final ModuleEntry overrideEntry : overrideEntries) {
            this.linkOverride(holder, overrideEntry);
        }
    }

    private void processBindingNode(final ModuleKey key) {
        final Class<?> exposedInterface = key.getModuleClass();
        final Module implementation = this.implementationsByClass.get(exposedInterface);
        if (implementation == null) {
            throw new IllegalArgumentException("No implementation configured for " + exposedInterface.getName());
        }
        // The key becomes the parent of its implementation module, which is then processed like
        // any other module node.
        this.linkModule(key, implementation);
        this.processedNodes.add(key);
    }

    private void linkOverride(final AbstractKey from, final ModuleEntry entry) {
        final ImmutableList<Module> overrides = entry.getModules();
        if (overrides.isEmpty()) {
            return;
        }
        // Overrides hang under their own combined node, reached by an OVERRIDE edge, with REGULAR
        // edges to each override module.
        final CombinedDependencyNode overrideNode = new CombinedDependencyNode();
        final TypedMapping link = this.addLink(EntityType.OVERRIDE, from, overrideNode);
        this.overrideLinks.put(entry, link);
        for (final Module overrideModule : overrides) {
            this.addLink(EntityType.REGULAR, overrideNode, new ModuleHolder(overrideModule));
        }
        // The override node is marked processed at once, for the same reason as the root; its
        // module children are still handled by the main loop.
        this.processedNodes.add(overrideNode);
    }

    /**
     * Insertion order decides the processing order and the node order handed to ElementGraph.
     */
    private final Set<AbstractKey> graphNodes = Sets.newLinkedHashSet();
    private final Set<AbstractKey> processedNodes = Sets.newHashSet();
    private final Map<ModuleEntry, TypedMapping> overrideLinks = Maps.newLinkedHashMap();
    private final List<ModuleEntry> bindings;
}
