/*
 * Keys a Guice module by its class: equality and hash use only that class, so two keys built from
 * the same module class are interchangeable as map keys.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.inject.Module;

class ModuleKey extends AbstractKey {

    private final Class<? extends Module> moduleClass;

    ModuleKey(final Class<? extends Module> moduleClass) {
        super();
        // Rejects null with NullPointerException, so equals and hashCode can dereference
        // moduleClass without a check.
        this.moduleClass = Preconditions.checkNotNull(moduleClass);
    }

    public Class<? extends Module> getModuleClass() {
        return this.moduleClass;
    }

    @Override
    public int hashCode() {
        final int seed = 442292081;
        int result = seed + this.moduleClass.hashCode();
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires the exact same class, so a subclass instance never equals a ModuleKey.
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final ModuleKey other = (ModuleKey) obj;
        return this.moduleClass.equals(other.moduleClass);
    }

    @Override
    public String toString() {
        return "I[" + this.moduleClass.getName() + "]";
    }
}
