package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the effects of an effect store from a given effect on, in the store's order: that
 * effect first, then those after it. An effect the store does not hold gives an empty walk.
 */
public class EffectIteratorFactory implements Iterator<ActiveEffect> {
	private EntryIterator<ActiveEffect> entries;
	private ActiveEffect next;

	/** The effects of the store, read through its entry iterator, from the effect from on. */
	public static Iterator<ActiveEffect> create(final EffectStore store, final EntryIterator<ActiveEffect> entries, final ActiveEffect from) {
		final EffectIteratorFactory iterator = new EffectIteratorFactory();
		iterator.entries = entries;
		iterator.next = null;
		// This advances the given entry iterator itself, up to and including from, so the walk
		// goes on from where the search stopped. If from is absent, the entries end exhausted and
		// next stays null.
		while (entries.hasNext()) {
			entries.advance();
			// Compared by identity, not with equals.
			if (entries.value() == from) {
				iterator.next = from;
				break;
			}
		}
		return iterator;
	}

	@Override
	public boolean hasNext() {
		return this.next != null;
	}

	@Override
	public ActiveEffect next() {
		if (this.next == null) {
			throw new NoSuchElementException();
		}
		final ActiveEffect current = this.next;
		if (this.entries.hasNext()) {
			this.entries.advance();
			// A null value from the store ends the walk early, because hasNext only tests next for
			// null.
			this.next = this.entries.value();
		} else {
			this.next = null;
		}
		return current;
	}
}
