/*
 * Keeps per-id counters, sorted pages of EffectDefinition, and one selected effect per id.
 * setItems builds a sorted page, and getListFor copies it into a mutable cached list. From that
 * list swapIn moves an effect into an id's selection and returns the previous selection to the
 * list. loadFrom executes and clears a character's selection. dirtySet marks ids that contains
 * treats as absent, and stackCounters keeps a running total and an addition count per id for
 * getAmount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class ListPager implements InventoryStore {
	private static final Logger logger = Logger.getLogger(ListPager.class);
	private static final int NONE = -1;

	private int pageSize;
	private final LongIntHashMap counts = new LongIntHashMap();
	private final IntMap<ItemList<EffectDefinition>> pageLists = new IntMap();
	private final IntMap<List<EffectDefinition>> cachedLists = new IntMap();
	/* Selected item per id */
	private final LongMap<EffectDefinition> selected = new LongMap();
	private final LongSet dirtySet = new LongSet();
	/**
	 * Per id, first holds the running total of amounts and second the number of addAmount calls.
	 */
	private final LongMap<ObjectPair<Integer, Integer>> stackCounters = new LongMap();

	@Override
	public void setItems(int pageIndex, List<EffectDefinition> items) {
		ItemList<EffectDefinition> container = new ListContainer<>();
		int count = items.size();

		for (int i = 0; i < count; ++i) {
			container.addItem(items.get(i));
		}

		// Replacing a page leaves any non-empty cached copy in cachedLists, and getListFor keeps
		// returning that copy.
		container.sortItems(new EffectOrderComparator(this));
		this.pageLists.put(pageIndex, container);
	}

	@Override
	public int getCapacity() {
		return this.pageSize;
	}

	@Override
	public void trim(int newCount) {
		this.pageSize = newCount;
	}

	@Override
	public int getCount(long id) {
		return this.counts.get(id);
	}

	@Override
	public void setCount(long id, int i) {
		// -1 is ignored; any other value is added, so a count of 7 with i = -3 stores 4, and
		// results below 0 store 0.
		if (i != -1) {
			this.updateCount(id, this.counts.get(id) + i);
		}
	}

	/**
	 * A new id goes into dirtySet, and an id whose page index rises is marked through markDirty.
	 * With page size 10, a count going from 9 to 25 moves from page -1 to page 1.
	 */
	public void updateCount(long id, int targetCount) {
		int limit = Math.max(0, targetCount);
		int pageIndex = this.pageIndexOf(id);
		if (this.counts.containsKey(id) == false) {
			this.dirtySet.add(id);
		}

		this.counts.put(id, limit);
		int pageIndex2 = this.pageIndexOf(id);
		if (pageIndex2 > pageIndex) {
			this.dirtySet.markDirty(id);
		}
	}

	/**
	 * With page size 10, counts 0-9 give -1 and counts 10-19 give 0; a size below 1 counts as 1,
	 * so this never divides by zero.
	 */
	public int pageIndexOf(long id) {
		int minBound = Math.max(1, this.pageSize);
		return this.getCount(id) / minBound - 1;
	}

	/**
	 * pageIndex is used as an effect's id within a page, and itemIndex as the page to take that
	 * effect from.
	 */
	@Override
	public boolean transfer(long id, int pageIndex, int itemIndex) {
		EffectDefinition item = this.getItemAt(pageIndex);
		return this.swapIn(id, item, itemIndex);
	}

	/**
	 * Fails unless the effect is in the page's cached list. The old selection returns to the list
	 * and the new one leaves it. removeKey then puts the id into dirtySet, so contains reports
	 * false for it.
	 */
	private boolean swapIn(long id, EffectDefinition newItem, int pageIndex) {
		List<EffectDefinition> currentPage = this.getListFor(pageIndex);
		if (currentPage == null) {
			return false;
		} else if (!currentPage.contains(newItem)) {
			return false;
		} else {
			EffectDefinition previous = this.selected.get(id);
			if (previous != null) {
				currentPage.add(previous);
			}

			this.selected.put(id, newItem);
			this.removeKey(id);
			currentPage.remove(newItem);
			return true;
		}
	}

	@Override
	@Nullable
	public EffectDefinition getItemAt(int pageIndex) {
		// Checks each page in the order keys() gives and returns the first match, or null if no
		// page holds it.
		int[] ids = this.pageLists.keys();

		for (int i = 0; i < ids.length; ++i) {
			int key = ids[i];
			ItemList<EffectDefinition> container = this.pageLists.get(key);
			EffectDefinition searchItem = container.getById(pageIndex);
			if (searchItem != null) {
				return searchItem;
			}
		}

		return null;
	}

	protected List<EffectDefinition> getListFor(int pageIndex) {
		List<EffectDefinition> cached = this.cachedLists.get(pageIndex);
		// An emptied cached list is rebuilt from the page's full contents; an absent page gives an
		// empty list that is not cached.
		if (cached != null && !cached.isEmpty()) {
			return cached;
		}

		List<EffectDefinition> merged = new ArrayList();
		ItemList<EffectDefinition> container = this.pageLists.get(pageIndex);
		if (container == null) {
			return Collections.emptyList();
		} else {
			merged.addAll(container.getItems());
			this.cachedLists.put(pageIndex, merged);
			return merged;
		}
	}

	@Override
	public List<EffectDefinition> getItems(long id, int pageIndex) {
		return Collections.unmodifiableList(this.getListFor(pageIndex));
	}

	@Override
	public void loadFrom(CharacterBase source, ContextProvider contextProvider) {
		if (source != null) {
			if (contextProvider != null) {
				EffectDefinition selectedItem = this.selected.get(source.getId());
				if (selectedItem != null) {
					// Executes the selection, passing the character in two argument slots along
					// with its world cell. The selection and stack counters are cleared even if
					// nothing was selected.
					selectedItem.execute(EffectContextFactory.create(selectedItem.getEffectContainer(), selectedItem), source,
							contextProvider, Game.getInstance(), source.getWorldCellX(), source.getWorldCellY(),
							source.getWorldCellAltitude(), source, null);
				}

				this.selected.remove(source.getId());
				this.clearKey(source.getId());
			}
		}
	}

	@Override
	public void removeItem(long id) {
		this.selected.remove(id);
	}

	@Override
	public void clearKey(long id) {
		// Zeroes the counters instead of removing them, so getAmount then gives 0 rather than -1.
		ObjectPair<Integer, Integer> counters = this.stackCounters.get(id);
		if (counters == null) {
		} else {
			counters.setFirst(0);
			counters.setSecond(0);
		}
	}

	@Override
	public List<EffectDefinition> getItemsAt(int pageIndex) {
		ItemList<EffectDefinition> pageItems = this.pageLists.get(pageIndex);
		return pageItems == null ? Collections.emptyList() : pageItems.getItems();
	}

	@Override
	public IntMap<ItemList<EffectDefinition>> getLoader() {
		return this.pageLists;
	}

	@Override
	public EffectDefinition getItem(long id) {
		return this.selected.get(id);
	}

	@Override
	public boolean hasItem(long id) {
		return this.selected.containsKey(id);
	}

	@Override
	public int addAmount(long id, int amount) {
		ObjectPair<Integer, Integer> counters = this.stackCounters.get(id);
		if (counters == null) {
			counters = new ObjectPair(Integer.valueOf(0), Integer.valueOf(0));
			this.stackCounters.put(id, counters);
		}

		counters.setFirst(Integer.valueOf(counters.getFirst().intValue() + amount));
		counters.setSecond(Integer.valueOf(counters.getSecond().intValue() + 1));
		return amount;
	}

	@Override
	public int getAmount(long id) {
		ObjectPair<Integer, Integer> counters = this.stackCounters.get(id);
		if (counters == null) {
			// -1 if nothing was ever added, otherwise the integer average: amounts 5 and 8 give 13
			// / 2 = 6.
			return -1;
		} else {
			return counters.getSecond().intValue() == 0 ? 0
					: counters.getFirst().intValue() / counters.getSecond().intValue();
		}
	}

	@Override
	public boolean contains(long id) {
		if (!this.counts.containsKey(id)) {
			return false;
		} else {
			return this.dirtySet.contains(id) ? false : true;
		}
	}

	@Override
	public void removeKey(long id) {
		this.dirtySet.add(id);
	}

	@Override
	public int size() {
		return this.counts.size();
	}

	public LongIntHashMap getCounts() {
		return this.counts;
	}

	/** Another name of getCounts. */
	public LongIntHashMap getCounters() {
		return this.getCounts();
	}

	/** Another name of trim: the page size. */
	public void setCapacity(int capacity) {
		this.trim(capacity);
	}

	/** The effects of a group: the sorted page of that index (setItems). */
	public void setGroupEffects(byte group, List<EffectDefinition> effects) {
		this.setItems(group, effects);
	}

	/** The reward effects by group: the cached lists. */
	public IntMap<List<EffectDefinition>> getRewards() {
		return this.getCachedLists();
	}

	public IntMap<List<EffectDefinition>> getCachedLists() {
		return this.cachedLists;
	}

	@Override
	public byte[] getSnapshot(int id) {
		return PlayerStateCodec2.serialize(this, id);
	}

	@Override
	public void restore(byte[] data) {
		PlayerStateCodec2.deserialize(data, this);
	}
}
