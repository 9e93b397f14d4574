package unnamed;

import java.util.Collection;

/**
 * Adds each name it is given to a collection.
 */
class NameCollector implements Acceptor<String> {
	private final Collection<String> names;

	NameCollector(final Collection<String> names) {
		this.names = names;
	}

	@Override
	public boolean accept(final String name) {
		this.names.add(name);
		// This always returns true, so a walk that feeds it never stops early.
		return true;
	}
}
