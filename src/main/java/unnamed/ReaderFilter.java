package unnamed;

import java.io.Reader;

/**
 * A filter put in a chain of readers: wraps the given reader in one that filters its text.
 */
public interface ReaderFilter {

	/**
	 * Implementations choose the filtering; the given reader becomes the source of the returned
	 * one.
	 */
	Reader wrapReader(Reader reader);
}
