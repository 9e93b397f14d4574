package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Gives the names a record may take in place of its own: ResolvedName shows the first one.
 * The result may be null or empty when no name is known.
 */
public interface RecordDecorator {

	/**
	 * Callers must handle both null and an empty array before reading the first name.
	 */
	@Nullable
	String[] resolve(String name);
}
