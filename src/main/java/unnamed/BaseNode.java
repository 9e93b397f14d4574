package unnamed;

import java.util.Stack;

/**
 * A referenceable node of a tree of nodes (a node may stand for another one, named by its refid):
 * visit walks the references reachable from the node, and the nodes it holds, failing on a cycle.
 */
public abstract class BaseNode extends ReferenceableElement {

	/**
	 * The error for a node that is a reference and is given something of its own.
	 */
	protected CommandException referenceError() {
		return new CommandException("You must not specify nested elements when using refid");
	}

	/** The node this one stands for. */
	protected Object getReference() {
		return getReferencedElement();
	}

	/** Checks, once, that the references reachable from this node make no cycle. */
	protected void resolve() {
		// All the cycle checking is done by checkLocalState.
		checkLocalState();
	}

	/**
	 * Walks the reference chain from this node, with the nodes already on the way in the path;
	 * nodes that hold others override it to walk their children too.
	 */
	protected void visit(final Stack<Object> path, final CommandContext context) {
		// Calls the parent's collect directly, because this.collect comes back to visit and would
		// never return.
		super.collect(path, context);
	}

	@Override
	protected final void collect(final Stack<Object> stack, final CommandContext context) {
		// Final, so every walk goes through visit, the method subclasses override.
		visit(stack, context);
	}

	/** The same as {@link #referenceError()}. */
	protected CommandException createReferenceException() {
		// Kept as a second name for the same error.
		return referenceError();
	}

	/** The same as {@link #getReference()}. */
	protected Object resolveReference() {
		return getReference();
	}

	/** The same as {@link #resolve()}. */
	protected void verifyNoCycles() {
		resolve();
	}

	/** Puts a nested element on the path, walks its references, and takes it off again. */
	protected void visitNested(final ReferenceableElement nested, final Stack<Object> path,
			final CommandContext context) {
		// The same call as visitChild; the two differ only in the type they accept.
		pushAndCheck(nested, path, context);
	}

	/** Puts the child on the path, visits it, and takes it off again. */
	protected void visitChild(final BaseNode child, final Stack<Object> path, final CommandContext context) {
		pushAndCheck(child, path, context);
	}
}
