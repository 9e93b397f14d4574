package unnamed;

import com.google.inject.Module;

/**
 * Tells what a module brings into the graph: the modules it installs and the module interfaces it
 * needs an implementation of.
 */
interface FunctionOwner {
    Iterable<Module> getIncludedModules(Module module);

    /**
     * Returned as classes, so a requirement names a module type, not a particular module instance.
     */
    Iterable<Class<? extends Module>> getRequiredClasses(Module module);
}
