package unnamed;

import java.util.Stack;

/**
 * A configured data type of the command contexts (a record, a collection of records...): an
 * element that may stand for another one named by a {@link Reference}, checked once for reference
 * cycles before the referenced element is used.
 * <p>
 * Its subclasses name the same operations in several ways (getContext / getCommandContext /
 * getProject, getCheckedRef / getCheckedReference / getReferencedObject, checkCircularReferences
 * / resolveInto, dieOnCircularReference / checkCircularReference...): each name is here, one
 * calling the other.
 */
public abstract class DataTypeBase extends ReferenceableElement {

	private Reference reference;

	/* context */

	public CommandContext getContext() {
		return getProject();
	}

	public void setContext(final CommandContext context) {
		setProject(context);
	}

	public void setCommandContext(final CommandContext context) {
		setProject(context);
	}

	/* reference */

	/** Makes this element a reference to the element registered under the reference's id. */
	public void setReference(final Reference reference) {
		this.reference = reference;
		// The reference's context is taken only when this element has none yet; a context already
		// set is kept.
		if (reference.getContext() != null && getProject() == null) {
			setProject(reference.getContext());
		}
		// This id is what getRefid reports in the error that getCheckedRef throws.
		setRefid(reference.getRefId());
	}

	/** The element this one refers to, after the cycle check. */
	protected Object getCheckedRef() {
		return getReferencedElement();
	}

	protected Object getCheckedReference() {
		return getCheckedRef();
	}

	protected Object getReferencedObject() {
		return getCheckedRef();
	}

	/**
	 * The referenced element, which must be of the required class; the type name goes into the
	 * error otherwise.
	 */
	protected <T> T getCheckedRef(final Class<T> requiredClass, final String typeName) {
		final Object target = getCheckedRef();
		// A null target is no instance of any class, so a missing referent also ends in this
		// error.
		if (!requiredClass.isInstance(target)) {
			throw new CommandException(getRefid() + " doesn't denote a " + typeName);
		}
		return requiredClass.cast(target);
	}

	protected <T> T getCheckedReference(final Class<T> requiredClass, final String typeName) {
		return getCheckedRef(requiredClass, typeName);
	}

	/** The name of this type, used in the messages of failed reference checks. */
	protected String getDataTypeName() {
		return getClass().getSimpleName();
	}

	/* cycle check */

	/** Checks, once, that the references reachable from this element make no cycle. */
	protected void dieOnCircularReference() {
		checkLocalState();
	}

	protected void checkCircularReference() {
		dieOnCircularReference();
	}

	/**
	 * Walks the references from this element; elements holding others override it to walk their
	 * nested elements too (through {@link #checkNestedCircularReferences}).
	 */
	protected void checkCircularReferences(final Stack<Object> stack, final CommandContext context) {
		// This calls the superclass's collect directly. Calling collect here would go back through
		// resolveInto and loop forever.
		super.collect(stack, context);
	}

	protected void resolveInto(final Stack<Object> stack, final CommandContext context) {
		checkCircularReferences(stack, context);
	}

	@Override
	protected final void collect(final Stack<Object> stack, final CommandContext context) {
		// This is final so that every walk passes through resolveInto and then
		// checkCircularReferences, the one subclasses override.
		resolveInto(stack, context);
	}

	/** Puts a nested element on the stack, walks it, and takes it off again. */
	protected static void checkNestedCircularReferences(final DataTypeBase nested, final Stack<Object> stack,
			final CommandContext context) {
		pushAndCheck(nested, stack, context);
	}

	protected static void pushAndResolve(final DataTypeBase nested, final Stack<Object> stack,
			final CommandContext context) {
		checkNestedCircularReferences(nested, stack, context);
	}

	/* errors of a reference given more */

	protected void checkAttributesAllowed() {
		// An element that is a reference takes no attribute besides its refid.
		if (isReference()) {
			throw tooManyAttributes();
		}
	}

	protected void checkChildrenAllowed() {
		// An element that is a reference takes no nested elements.
		if (isReference()) {
			throw noChildrenAllowed();
		}
	}

	protected CommandException tooManyAttributes() {
		return new CommandException("You must not specify more than one attribute when using refid");
	}

	protected CommandException noChildrenAllowed() {
		return new CommandException("You must not specify nested elements when using refid");
	}

	protected CommandException createReferenceError() {
		// A reference error is reported as the nested-elements error.
		return noChildrenAllowed();
	}

	@Override
	public String toString() {
		return getDataTypeName();
	}
}
