/*
 * Keeps an ordered list of TargetedBinding entries for one target object, skipping any binding
 * that matches one already held, and answers lookups by ResultKind over that list. Subclasses add
 * entries through addWrapped or addIfAbsent and can empty the list with clearEntries.
 */
package unnamed;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public abstract class AbstractEntryList<T> {

	private static final Logger logger = Logger.getLogger(AbstractEntryList.class);
	private final ArrayList<TargetedBinding> entries = new ArrayList<>();
	protected final T target;

	protected AbstractEntryList(T target) {
		this.target = target;
	}

	protected final void addWrapped(Positioned positioned) {
		addIfAbsent(new ConflictHandler(positioned));
	}

	/**
	 * The first existing entry whose matches returns true blocks the add, so the earliest of two
	 * matching bindings is the one kept.
	 */
	protected final void addIfAbsent(TargetedBinding binding) {
		for (TargetedBinding existing : entries) {
			if (existing.matches(binding)) {
				return;
			}
		}

		entries.add(binding);
	}

	public final ArrayList<TargetedBinding> getEntries() {
		return entries;
	}

	/**
	 * Returns the earliest added entry whose value type equals kind, or null when none does or the
	 * list is empty.
	 */
	public final TargetedBinding findByKey(ResultKind kind) {
		for (int i = 0; i < entries.size(); ++i) {
			if ((entries.get(i)).getValueType() == kind) {
				return entries.get(i);
			}
		}

		return null;
	}

	public final boolean hasErrors() {
		return !entries.isEmpty();
	}

	public final boolean hasKey(ResultKind kind) {
		for (int i = 0; i < entries.size(); ++i) {
			if ((entries.get(i)).getValueType() == kind) {
				return true;
			}
		}

		return false;
	}

	protected void clearEntries() {
		entries.clear();
	}
}
