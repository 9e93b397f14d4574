/*
 * Abstract selector container that keeps an ordered list of child file handlers and exposes it as
 * a resource source. Every read accessor (emptiness, size, array copy, enumeration, string form)
 * first calls resolveReferences, so a reference instance is resolved before its children are
 * consulted. Each typed add overload funnels into add(FileHandler), which appends and clears the
 * checked flag. collect then walks the children once, pushing only referenceable ones, and sets
 * the flag again so repeat calls return early. validate checks settings, throws on a reported
 * error and recurses into child records.
 */
package unnamed;

import java.io.File;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

public abstract class ElementList extends FileRecord2 implements ResourceSource
{
	/**
	 * Children in insertion order; Vector's own methods are synchronized.
	 */
	private Vector<FileHandler> children;

	public ElementList()
	{
		this.children = new Vector<FileHandler>();
	}

	@Override
	public boolean hasElements()
	{
		resolveReferences();
		return !children.isEmpty();
	}

	@Override
	public int size()
	{
		resolveReferences();

		return children.size();
	}

	@Override
	public FileHandler[] toArray(CommandContext context)
	{
		resolveReferences();

		// The array is sized from children just before copyInto, so every element fits.
		FileHandler[] result = new FileHandler[children.size()];
		children.copyInto(result);
		return result;
	}

	@Override
	public Enumeration<FileHandler> elements()
	{
		resolveReferences();

		return children.elements();
	}

	@Override
	public String toString()
	{
		resolveReferences();

		final StringBuilder builder = new StringBuilder();

		// Items are joined with ", " and no trailing separator, e.g. three children give "a, b,
		// c".
		for (Enumeration<?> e = elements(); e.hasMoreElements();) {
			builder.append(e.nextElement().toString());
			if (e.hasMoreElements())
				builder.append(", ");
		}

		return builder.toString();
	}

	@Override
	public void add(FileHandler selector)
	{
		children.addElement(selector);
		// Clearing the checked flag makes the next collect walk the children again, including this
		// new one.
		setChecked(false);
	}

	@Override
	public void validate()
	{
		checkSettings();

		resolveReferences();
		final String errorLabel = getError();

		// A non-null error text from getError aborts validation before any child is visited.
		if (errorLabel != null)
			throw new CommandException(errorLabel);

		Enumeration<?> e = elements();

		while (e.hasMoreElements()) {
			Object child = e.nextElement();
			// Only children that are FileRecord2 instances are validated recursively; other
			// handlers are skipped.
			if (child instanceof FileRecord2)
				((FileRecord2) child).validate();
		}
	}

	@Override
	public abstract boolean handle(File zfile, String path, File currentFile);

	// Overloaded add() methods, one per selector type.


	@Override
	public void add(ComparatorFilter selector)
	{
		// Each overload casts to FileHandler so the call resolves to the general add and its flag
		// reset.
		add((FileHandler) selector);
	}

	@Override
	public void add(NoneSelectFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(MajoritySelector selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(SizeFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(SizeSelector selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(SelectorFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(AndFileSelector selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(OrFileSelector selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(ContainsFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(ModeFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(TypeFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(NameFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(DepthFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(OwnerFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(ExtensionFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(ReaderFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(GroupFilter selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void add(SymlinkFilter selector)
	{
		add((FileHandler) selector);
	}

	public void add(ReadableFileValidator selector)
	{
		add((FileHandler) selector);
	}

	public void add(CustomSelector selector)
	{
		add((FileHandler) selector);
	}

	@Override
	public void append(FileHandler selector)
	{
		add(selector);
	}

	@Override
	protected synchronized void collect(Stack<Object> resultSet, CommandContext context)
	{
		// Returns at once when already checked, so a second collect with no add in between does
		// nothing.
		if (isChecked())
			return;

		// A reference instance defers to the superclass collection instead of walking its own
		// children.
		if (isReference())
			super.collect(resultSet, context);
		else {
			for (final FileHandler element : children) {
                // Only ReferenceableElement children are pushed; other handlers are ignored during
                // collection.
                if (element instanceof ReferenceableElement) {
                    pushAndCheck((ReferenceableElement) element, resultSet, context);
                }
            }

			setChecked(true);
		}
	}
}
