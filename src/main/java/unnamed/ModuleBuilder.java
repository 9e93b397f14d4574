/*
 * Builds one Guice module from layered stacks. The first stack is combined, and each later stack
 * overrides the bindings built so far. For stacks A, B and C the result is
 * override(override(A).with(B)).with(C), so C wins on any conflict.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.inject.Module;
import com.google.inject.util.Modules;

import java.util.List;

class ModuleBuilder {

    public Module buildModule(ModuleDescriptor descriptor) {
        ModuleStackLoader loader = new ModuleStackLoader(descriptor);

        List<List<Module>> moduleStacks = loader.loadModuleStacks();
        // Fails with IllegalArgumentException when no stack was loaded.
        Preconditions.checkArgument(!moduleStacks.isEmpty());

        Module first = Modules.combine(moduleStacks.get(0));
        for (int i = 1; i < moduleStacks.size(); i++) {
            first = Modules.override(new Module[] {
                    first }).with(moduleStacks.get(i));
        }

        return first;
    }
}
