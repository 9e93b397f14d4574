package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * A list of file names under one base directory (a data type of the command contexts, which may
 * also be a reference to another such list): the names are kept as given, whether the files
 * exist or not. {@link #getOffset} gives the directory and {@link #getHeader} the names; both
 * fail while they are not set.
 */
public class ReferenceNode extends DataTypeBase implements Cloneable {

	private File dir;
	private List<String> names = new ArrayList<>();

	public ReferenceNode() {
	}

	/** A copy of the other list: its directory, names and context. */
	protected ReferenceNode(final ReferenceNode other) {
		this.dir = other.dir;
		// Its own list, so names added to the copy don't reach the original; the File can be
		// shared because java.io.File is immutable.
		this.names = new ArrayList<>(other.names);
		setContext(other.getContext());
	}

	/** The context the list belongs to. */
	public CommandContext getSource() {
		return getContext();
	}

	public void setDir(final File dir) {
		checkAttributesAllowed();
		this.dir = dir;
	}

	/** Adds the names of a text, separated by commas or white space. */
	public void setFiles(final String text) {
		checkAttributesAllowed();
		// Null adds nothing, while addName throws on a null or empty name.
		if (text == null) {
			return;
		}
		// Comma, space, tab, newline, carriage return and form feed all separate, and runs of them
		// give no empty names: "a.txt, b.txt" gives two names.
		final StringTokenizer tokens = new StringTokenizer(text, ", \t\n\r\f", false);
		while (tokens.hasMoreTokens()) {
			this.names.add(tokens.nextToken());
		}
	}

	/** Adds one name. */
	public void addName(final String name) {
		checkChildrenAllowed();
		if (name == null || name.isEmpty()) {
			throw new CommandException("No name specified in nested file element");
		}
		this.names.add(name);
	}

	/**
	 * The list this one refers to, looked up in the given context (this list's own when null or
	 * the same), after the cycle check.
	 */
	protected Object resolve(final CommandContext context) {
		// In its own context the base type's checked lookup is used; in any other context the
		// chain is checked for cycles first, then looked up there.
		if (context == null || context == getContext()) {
			return getCheckedRef();
		}
		dieOnCircularReference();
		final Object target = context.getReference(getRefid());
		if (target == null) {
			throw new CommandException("Reference " + getRefid() + " not found.");
		}
		return target;
	}

	/** The base directory of the names. */
	public File getOffset(final CommandContext context) {
		if (isReference()) {
			// The same context is passed along, so every link of a chain resolves in it.
			return ((ReferenceNode) resolve(context)).getOffset(context);
		}
		if (this.dir == null) {
			throw new CommandException("No directory specified for filelist.");
		}
		return this.dir;
	}

	/** The names of the list. */
	public NameList getHeader(final CommandContext context) {
		if (isReference()) {
			return ((ReferenceNode) resolve(context)).getHeader(context);
		}
		if (this.dir == null) {
			throw new CommandException("No directory specified for filelist.");
		}
		// Only the names need this check; getOffset accepts an empty list as long as the directory
		// is set.
		if (this.names.isEmpty()) {
			throw new CommandException("No files specified for filelist.");
		}
		return new NameList(this.names);
	}

	@Override
	public Object clone() {
		try {
			final ReferenceNode copy = (ReferenceNode) super.clone();
			// super.clone copies field references, so the names list is replaced to keep the two
			// lists apart.
			copy.names = new ArrayList<>(this.names);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new CommandException(e);
		}
	}

	/** The names of a list, in the order they were given. */
	public static final class NameList {
		private final String[] entries;

		NameList(final List<String> names) {
			this.entries = names.toArray(new String[0]);
		}

		public String[] getEntries() {
			// A copy, so callers can't change the list's entries.
			return this.entries.clone();
		}

		public int getEntryCount() {
			return this.entries.length;
		}
	}
}
