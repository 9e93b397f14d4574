/*
 * Guava function that maps each ModuleHolder to the Guice module stored in its module field.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.inject.Module;

final class ModuleExtractor implements Function<ModuleHolder, Module> {

    @Override
    public Module apply(ModuleHolder input) {
        return input.module;
    }

}
