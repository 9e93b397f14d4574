package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import com.google.inject.Module;

/**
 * Makes the modules that a {@link ModuleDescriptor} names, stack by stack, each through its
 * constructor without arguments.
 */
class ModuleStackLoader {

	private final ModuleDescriptor descriptor;

	ModuleStackLoader(final ModuleDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * The modules of each stack, in the descriptor's order; IllegalStateException when a module
	 * can't be made.
	 */
	public List<List<Module>> loadModuleStacks() {
		final List<List<Module>> stacks = new ArrayList<List<Module>>();
		// Builds new modules on every call; the stacks and their order follow the descriptor.
		for (final List<Class<? extends Module>> classes : this.descriptor.getStacks()) {
			final List<Module> stack = new ArrayList<Module>(classes.size());
			for (final Class<? extends Module> moduleClass : classes) {
				stack.add(instantiate(moduleClass));
			}
			stacks.add(stack);
		}
		return stacks;
	}

	/**
	 * The class needs a no-argument constructor; it is found even when not public, but calling a
	 * constructor that is not accessible fails.
	 */
	private static Module instantiate(final Class<? extends Module> moduleClass) {
		try {
			return moduleClass.getDeclaredConstructor().newInstance();
		} catch (final InstantiationException | IllegalAccessException | NoSuchMethodException e) {
			// Wraps the failure with the class name, so the module that could not be made can be
			// found.
			throw new IllegalStateException("Module impossible à créer : " + moduleClass.getName(), e);
		} catch (final InvocationTargetException e) {
			// Uses the constructor's own exception as the cause, not the reflective wrapper.
			throw new IllegalStateException("Module impossible à créer : " + moduleClass.getName(), e.getCause());
		}
	}
}
