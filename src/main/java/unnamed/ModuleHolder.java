/*
 * Wraps a Guice Module as a key, hashed and compared by the wrapped module. WRAPPER_FN is a Guava
 * Function that maps a holder to a Module.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.inject.Module;

class ModuleHolder extends AbstractKey {
    public static final Function<ModuleHolder, Module> WRAPPER_FN = new ModuleExtractor();

    public Module getModule() {
        return module;
    }

    final Module module;


    ModuleHolder(Module m) {
        // A null module is rejected here with a NullPointerException, so hashCode, equals and
        // toString can use module without checks.
        this.module = Preconditions.checkNotNull(m);
    }

    @Override
    public int hashCode() {
        return ObjectHelper.hash(this.module);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            ModuleHolder other = (ModuleHolder)obj;
            return ObjectHelper.areEqual(this.module, other.module);
        }
    }

    @Override
    public String toString() {
        // Shows only the wrapped module's class name, not its state.
        return "M[" + this.module.getClass().getName() + "]";
    }
}
