package unnamed;

import java.io.Serializable;

/**
 * Finds an index from a long identifier.
 */
public interface IndexLookup extends Serializable {
	/**
	 * Returns the index associated with the given identifier.
	 *
	 * @param id the required identifier
	 */
	int indexOf(long id);
}
