/*
 * Holds at most one ParameterList per parameter count, keyed by that count, and answers which
 * counts are supported.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public abstract class ParamsDescriptor implements Iterable<ParameterList>, Parameters, Identifiable {
	private final HashMap<Integer, ParameterList> lists;

	protected ParamsDescriptor(final ParameterList... parameterLists) {
		super();
		this.lists = new HashMap<Integer, ParameterList>();
		for (final ParameterList list : parameterLists) {
			// A second list with the same count stops construction with a RuntimeException that
			// names the count.
			if (this.lists.containsKey(list.getParameterCount())) {
				throw new RuntimeException("Définition des listes de paramètres impossibles : liste à " + list.getParameterCount() + " paramètres déjà définie");
			}
			this.lists.put(list.getParameterCount(), list);
		}
	}

	/**
	 * A description of parameters stands for no kind of effect: its id matches none (the effects
	 * that give it as their descriptor are found by no kind in their store).
	 */
	@Override
	public int getId() {
		return -1;
	}

	/**
	 * Returns null for a count that has no list.
	 */
	public ParameterList getList(final int count) {
		return this.lists.get(count);
	}

	/**
	 * Returns 0 when no list exists.
	 */
	public int getMaxCount() {
		int max = 0;
		for (final ParameterList list : this.lists.values()) {
			max = Math.max(max, list.getParameterCount());
		}
		return max;
	}

	@Override
	public final Iterator<ParameterList> iterator() {
		// Iteration follows HashMap order, not the order of the counts.
		return this.lists.values().iterator();
	}

	public final boolean supportsCount(final int count) {
		// A positive count needs an exact list. Zero or a negative count passes only when there
		// are no lists or a zero-count list exists. With lists for 1 and 3, counts 2 and 0 both
		// fail; with no lists, 0 passes and 2 fails.
		if (count > 0) {
			return this.lists.containsKey(count);
		}
		return this.lists.isEmpty() || this.lists.containsKey(0);
	}

	public final boolean hasParamCount(final int count) {
		return this.supportsCount(count);
	}

	public abstract boolean acceptsCount(final int p0);

	public int size() {
		return this.lists.size();
	}
}
