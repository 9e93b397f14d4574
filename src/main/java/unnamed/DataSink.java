package unnamed;

import java.util.Collection;

/**
 * The scope a parsed element is read in: it names the values already known in it.
 */
public interface DataSink {

	/**
	 * The names known in this scope.
	 */
	Collection<String> getNames();

	/**
	 * The key the scope's settings are kept under ({@link NameIndex#forKey(Object)}).
	 */
	Object getKey();

	/** Takes a data value read in this scope (DataTypeHandler gives each data type it reads). */
	void accept(DataValue value);

	/** Takes a task read at the top of this scope (AntTaskHandler). */
	void addChild(BaseFileSet task);
}
