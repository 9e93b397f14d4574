package unnamed;

import java.util.Stack;

/**
 * A configured element that may stand for another one: once given a refid, it answers for the
 * element registered under that id in its command context. A reference chain is walked once for
 * cycles (then the element is marked checked) before the referenced element is used.
 */
public abstract class ReferenceableElement extends TokenizerBase {

	private String refid;

	/** True while there is nothing to check: no reference, or a reference already walked. */
	private boolean checked = true;

	/**
	 * Makes this element a reference to the element registered under the id.
	 */
	public void setRefid(final String refid) {
		this.refid = refid;
		// Each new refid needs a new cycle walk.
		this.checked = false;
	}

	public String getRefid() {
		return this.refid;
	}

	public boolean isReference() {
		return this.refid != null;
	}

	/**
	 * The element this one refers to, after checking the reference chain for cycles; throws when
	 * the id is registered nowhere in the command context.
	 */
	public Object getReferencedElement() {
		final CommandContext context = this.getProject();
		final Stack<Object> stack = new Stack<Object>();
		// This element starts the stack, so a chain that comes back to it is caught.
		stack.push(this);
		// collect returns at once when already checked, so after the first walk this costs only
		// the lookup.
		this.collect(stack, context);
		return this.lookup(context);
	}

	/**
	 * Checks, once, that the references reachable from this element make no cycle; elements that
	 * hold others (collect overridden) check their children here too.
	 */
	protected void checkLocalState() {
		if (this.checked) {
			return;
		}
		final Stack<Object> stack = new Stack<Object>();
		stack.push(this);
		this.collect(stack, this.getProject());
	}

	protected boolean isChecked() {
		return this.checked;
	}

	protected void setChecked(final boolean checked) {
		this.checked = checked;
	}

	/**
	 * Walks the reference chain from this element, with the elements already on the way in the
	 * stack; throws when the chain comes back to one of them.
	 */
	protected void collect(final Stack<Object> stack, final CommandContext context) {
		// A checked element stops the walk, since its chain was walked already.
		if (this.checked || !this.isReference()) {
			return;
		}
		final Object target = this.lookup(context);
		// A target that is not a ReferenceableElement ends the chain.
		if (target instanceof ReferenceableElement) {
			// Compared by identity: equal but distinct elements are not a cycle.
			if (containsSame(stack, target)) {
				throw new CommandException("This element contains a circular reference.");
			}
			stack.push(target);
			((ReferenceableElement) target).collect(stack, context);
			stack.pop();
		}
		// Set only after the whole chain came back without a cycle; a throw leaves it false, so
		// the next use checks again.
		this.checked = true;
	}

	private Object lookup(final CommandContext context) {
		final Object target = context == null ? null : context.getReference(this.refid);
		if (target == null) {
			throw new CommandException("Reference " + this.refid + " not found.");
		}
		return target;
	}

	private static boolean containsSame(final Stack<Object> stack, final Object element) {
		for (final Object o : stack) {
			if (o == element) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Puts the element on the stack of elements on the way, walks its references, then takes it off
	 * again (a container's check of each of its children).
	 */
	protected static void pushAndCheck(final ReferenceableElement element, final Stack<Object> stack,
			final CommandContext context) {
		// Push, walk, pop: the stack holds exactly the elements on the current path.
		stack.push(element);
		element.collect(stack, context);
		stack.pop();
	}
}
