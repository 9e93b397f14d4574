package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The actions a character shows to those around it, in the order they were opened: each has its
 * type, whether the others see it, whether it runs at once, and the effect groups added to it.
 */
public final class ActionSequence {

	/** One action of the sequence. */
	public static final class Entry {
		private final int type;
		private final boolean visibleToOthers;
		private final boolean runAtOnce;
		private final List<IntToStateHandler> groups = new ArrayList<IntToStateHandler>();

		Entry(final int type, final boolean visibleToOthers, final boolean runAtOnce) {
			this.type = type;
			this.visibleToOthers = visibleToOthers;
			this.runAtOnce = runAtOnce;
		}

		public int getType() {
			return this.type;
		}

		public boolean isVisibleToOthers() {
			return this.visibleToOthers;
		}

		public boolean isRunAtOnce() {
			return this.runAtOnce;
		}

		public List<IntToStateHandler> getGroups() {
			// A read-only view of the live list, so groups added later through addAction show up
			// in it.
			return Collections.unmodifiableList(this.groups);
		}
	}

	/**
	 * Entries in the order they were opened; addAction always adds to the last one, so this order
	 * decides which action a group joins.
	 */
	private final List<Entry> actions = new ArrayList<Entry>();

	/** Opens an action of that type, seen by the others, not run at once (openAction). */
	public synchronized void beginAction(final int type) {
		openAction(type, true, false);
	}

	/** Opens an action of that type; the groups added next go to it. */
	public synchronized void openAction(final int type, final boolean visibleToOthers, final boolean runAtOnce) {
		this.actions.add(new Entry(type, visibleToOthers, runAtOnce));
	}

	/** Adds the group to the action opened last; false, and nothing is kept, when none is open. */
	public synchronized boolean addAction(final IntToStateHandler group) {
		if (this.actions.isEmpty()) {
			return false;
		}
		// Only the action opened last takes groups; an earlier action gets no more once a later
		// one is opened.
		this.actions.get(this.actions.size() - 1).groups.add(group);
		return true;
	}

	public synchronized List<Entry> getActions() {
		// A copy taken under the lock, so callers can walk it while others open actions; the Entry
		// objects themselves are the same ones.
		return new ArrayList<Entry>(this.actions);
	}
}
