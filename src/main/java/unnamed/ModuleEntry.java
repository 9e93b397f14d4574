/*
 * Pairs a Guice module class with an immutable copy of the module instances given for it, so later
 * changes to the source iterable do not show through getModules.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.inject.Module;

class ModuleEntry {
    private final Class<? extends Module> moduleClass;
    private final ImmutableList<Module> modules;

    ModuleEntry(Class<? extends Module> moduleClass, Iterable<? extends Module> modules) {
        this.moduleClass = moduleClass;
        // ImmutableList.copyOf throws NullPointerException if modules or any element is null.
        this.modules = ImmutableList.copyOf(modules);
    }

    public Class<? extends Module> getModuleClass() {
        return this.moduleClass;
    }

    public ImmutableList<Module> getModules() {
        return this.modules;
    }
}
