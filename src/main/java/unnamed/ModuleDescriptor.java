package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.inject.Module;

/**
 * Describes an injector's modules as stacks, in order: the modules of one stack are combined, and
 * each stack overrides the bindings of the stacks before it ({@link ModuleBuilder}). A stack names
 * its modules by class; each class needs a constructor without arguments.
 */
public class ModuleDescriptor {

	/**
	 * Kept in the order they were added; a later stack overrides every earlier one.
	 */
	private final List<List<Class<? extends Module>>> stacks = new ArrayList<List<Class<? extends Module>>>();

	/** Adds a stack after the others; it overrides them. */
	@SafeVarargs
	public final ModuleDescriptor addStack(final Class<? extends Module>... modules) {
		// The array is copied, so later changes to it do not reach the stack. A call with no
		// classes adds an empty stack.
		this.stacks.add(Collections.unmodifiableList(new ArrayList<Class<? extends Module>>(Arrays.asList(modules))));
		return this;
	}

	/** The stacks, first to last. */
	public List<List<Class<? extends Module>>> getStacks() {
		// A read-only view: stacks added later still show through it.
		return Collections.unmodifiableList(this.stacks);
	}
}
