package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The "type" selector: selects the files of the given type, "file" or "dir". Also keeps, out of a
 * list, the elements of a given class (filter).
 */
public class TypeFilter extends BaseSelector {
	public static final String FILE = "file";
	public static final String DIR = "dir";

	private String type;

	/**
	 * A new list holding, in order, the elements of the list that are instances of the class.
	 */
	public static List filter(final List list, final Class clazz) {
		// A null list throws NullPointerException. Null elements are never kept, since
		// isInstance(null) is false.
		final List result = new ArrayList();
		for (final Object o : list) {
			if (clazz.isInstance(o)) {
				result.add(o);
			}
		}
		return result;
	}

	/** "file" or "dir". */
	public void setType(final String type) {
		this.type = type;
	}

	@Override
	public void resolveReferences() {
		// Compared case-sensitively, unlike TypeAttribute: "DIR" is an error here.
		if (this.type == null) {
			setError("The type attribute is required");
		} else if (!FILE.equals(this.type) && !DIR.equals(this.type)) {
			setError("Invalid type " + this.type + ", must be file or dir");
		}
	}

	@Override
	public String toString() {
		return "{typeselector type: " + this.type + "}";
	}

	@Override
	public boolean handle(final File baseDir, final String fileName, final File file) {
		// Checked on every call, before the file is tested.
		validate();
		// Anything that is not a directory counts as a file, including a path that does not exist.
		if (file.isDirectory()) {
			return DIR.equals(this.type);
		}
		return FILE.equals(this.type);
	}
}
