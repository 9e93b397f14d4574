package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * A path of the command contexts: an ordered list of path elements (each a
 * {@link ResourcePathCollection}: one file or a path string of several), seen as the collection
 * of the file records they name. Relative parts are resolved against the context's base
 * directory.
 */
public class ResourceRepository extends DataTypeBase implements ElementIterable {

	/**
	 * Kept in the order added, which is the order records are listed in.
	 */
	private final List<RecordCollection> elements = new ArrayList<>();

	public ResourceRepository() {
	}

	public ResourceRepository(final CommandContext context) {
		setContext(context);
	}

	public ResourceRepository(final CommandContext context, final String path) {
		this(context);
		createPathElement().setPath(path);
	}

	/** The context the path's relative parts are resolved in (null for none). */
	public CommandContext getRootPath() {
		return getContext();
	}

	/** Adds a new, empty path element and gives it to be set (setFile or setPath). */
	public ResourcePathCollection createPathElement() {
		checkChildrenAllowed();
		final ResourcePathCollection element = new ResourcePathCollection(this);
		this.elements.add(element);
		// Clears the checked flag so the next circular-reference check sees the new element.
		setChecked(false);
		return element;
	}

	/** Adds a collection of records to the path; null is ignored. */
	public void add(final RecordCollection collection) {
		checkChildrenAllowed();
		if (collection == null) {
			return;
		}
		this.elements.add(collection);
		setChecked(false);
	}

	/** The paths of the path's records, in order. */
	public String[] list() {
		final List<String> result = new ArrayList<>();
		for (final Record r : this) {
			final FileProvider fp = r.as(FileProvider.class);
			// The file's path when the record has a file; otherwise its name.
			result.add(fp != null && fp.getFile() != null ? fp.getFile().getPath() : r.getName());
		}
		return result.toArray(new String[0]);
	}

	@Override
	public Iterator<Record> iterator() {
		if (isReference()) {
			// A reference lists the referenced path's records instead of its own.
			return ((ResourceRepository) getCheckedRef()).iterator();
		}
		dieOnCircularReference();
		// Copied into a new list on every call, so each iteration walks all elements again.
		final List<Record> records = new ArrayList<>();
		for (final RecordCollection element : this.elements) {
			for (final Record r : element) {
				records.add(r);
			}
		}
		return records.iterator();
	}

	@Override
	public int size() {
		if (isReference()) {
			return ((ResourceRepository) getCheckedRef()).size();
		}
		int n = 0;
		// Counts by a full iteration, so size and isEmpty cost as much as listing.
		for (final Iterator<Record> it = iterator(); it.hasNext(); it.next()) {
			n++;
		}
		return n;
	}

	@Override
	public boolean isEmpty() {
		return size() == 0;
	}

	@Override
	protected void checkCircularReferences(final Stack<Object> stack, final CommandContext context) {
		// Once checked, this is skipped until an element is added.
		if (isChecked()) {
			return;
		}
		if (isReference()) {
			super.checkCircularReferences(stack, context);
		} else {
			for (final RecordCollection element : this.elements) {
				// Only elements that are data types can refer to others; plain collections are not
				// walked.
				if (element instanceof DataTypeBase) {
					checkNestedCircularReferences((DataTypeBase) element, stack, context);
				}
			}
			setChecked(true);
		}
	}

	/** The path as one string, its parts joined with the platform's path separator. */
	@Override
	public String toString() {
		if (isReference()) {
			return getCheckedRef().toString();
		}
		return String.join(File.pathSeparator, list());
	}

	/** The path with each '/' and '\' made the platform's file separator. */
	public static String normalizePath(final String path) {
		if (path == null) {
			return "";
		}
		// Null becomes an empty string.
		return path.replace('/', File.separatorChar).replace('\\', File.separatorChar);
	}

	/**
	 * The parts of a path string (split at ':' or ';'), each made absolute against the context's
	 * base directory (the working directory without a context), without "." and ".." steps.
	 */
	public static String[] resolvePaths(final CommandContext context, final String path) {
		final List<String> result = new ArrayList<>();
		if (path == null) {
			return new String[0];
		}
		for (final String part : splitPath(path)) {
			// Empty parts, as from "a;;b" or a trailing separator, are dropped.
			if (part.isEmpty()) {
				continue;
			}
			File f = new File(normalizePath(part));
			if (!f.isAbsolute()) {
				final File base = context != null && context.getBaseDir() != null ? context.getBaseDir()
						: new File(System.getProperty("user.dir"));
				f = new File(base, f.getPath());
			}
			// normalize removes "." and ".." by name only, without looking at the file system.
			result.add(normalizePath(f.getAbsoluteFile().toPath().normalize().toString()));
		}
		return result.toArray(new String[0]);
	}

	/**
	 * Splits at ';' and at ':' except where ':' follows a single drive letter at the start of a
	 * part ("C:\dir").
	 */
	private static List<String> splitPath(final String path) {
		final List<String> parts = new ArrayList<>();
		final StringBuilder current = new StringBuilder();
		for (int i = 0; i < path.length(); i++) {
			final char c = path.charAt(i);
			// "C:\dir;D:/x" splits into C:\dir and D:/x, but "a:b" splits into a and b.
			final boolean driveColon = c == ':' && current.length() == 1 && Character.isLetter(current.charAt(0))
					&& i + 1 < path.length() && (path.charAt(i + 1) == '\\' || path.charAt(i + 1) == '/');
			if ((c == ';' || c == ':') && !driveColon) {
				parts.add(current.toString());
				current.setLength(0);
			} else {
				current.append(c);
			}
		}
		// The last part is added even when empty; resolvePaths skips empty parts.
		parts.add(current.toString());
		return parts;
	}
}
