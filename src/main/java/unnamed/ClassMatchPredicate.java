package unnamed;

import com.google.common.base.Predicate;
import com.google.inject.Module;

/**
 * Keeps the module entries of one module class (a subclass does not count).
 */
final class ClassMatchPredicate implements Predicate<ModuleEntry> {
    final ElementFactory owner;
    final Class<? extends Module> moduleClass;

    ClassMatchPredicate(final ElementFactory owner, final Class<? extends Module> moduleClass) {
        this.owner = owner;
        this.moduleClass = moduleClass;
    }

    @Override
    public boolean apply(final ModuleEntry entry) {
        // Compares Class objects by identity: only the exact class matches, never a subclass.
        return entry.getModuleClass() == this.moduleClass;
    }
}
