package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * A shortcut bar: its kind, its number among the bars of that kind and the shortcut in each of its
 * slots (none where the slot is free).
 * <p>
 * No file gives the number of slots of a bar: it is taken to be 8 (a guess).
 * <p>
 * The shortcut bar's window shows the bar (its local "shortcutBar", ShortcutBarManager) through its
 * fields: "index" (the bar's index among all bars, as the drops name it), "indexText" (its number
 * among the bars of its kind, from 1) and "shortcuts" (its slots, none where free).
 */
public class ShortcutBar implements FieldProvider
{
	@Override
	public String[] getFields()
	{
		return new String[] {"index", "indexText", "shortcuts"};
	}

	@Override
	public Object getFieldValue(final String name)
	{
		if ("index".equals(name))
		{
			return this.index;
		}
		if ("indexText".equals(name))
		{
			// The bar's number among bars of its kind, from 1. For example, index 5 on a kind
			// whose first index is 4 shows "2".
			return String.valueOf(this.index - this.type.getFirstIndex() + 1);
		}
		// A fixed-size list backed by the slot array: free slots show as null entries, and later
		// slot changes show through.
		return "shortcuts".equals(name) ? java.util.Arrays.asList(this.shortcuts) : null;
	}

	/**
	 * Every loop and bound check uses this, so slots run from 0 to SIZE - 1.
	 */
	public static final short SIZE = 8;

	private final ShortcutBarType type;
	private final byte index;
	/**
	 * A null entry is a free slot.
	 */
	private final BarShortcut[] shortcuts = new BarShortcut[SIZE];
	/**
	 * The changes not yet sent to the server (ShortcutBarManager.sendShortcutChanges), by slot:
	 * shortcuts added, slots emptied one by one, slots emptied by clean.
	 */
	private final TreeMap<Short, BarShortcut> added = new TreeMap<Short, BarShortcut>();
	/**
	 * Its values are always null; only the slots count.
	 */
	private final TreeMap<Short, BarShortcut> removed = new TreeMap<Short, BarShortcut>();
	/**
	 * Its values are always null as well.
	 */
	private final TreeMap<Short, BarShortcut> cleared = new TreeMap<Short, BarShortcut>();

	public ShortcutBar(final ShortcutBarType type, final byte index)
	{
		this.type = type;
		this.index = index;
	}

	public ShortcutBarType getType()
	{
		return this.type;
	}

	public byte getIndex()
	{
		return this.index;
	}

	/**
	 * Releases every shortcut of the bar and frees its slots.
	 */
	public void clean()
	{
		for (int i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] != null)
			{
				// Released before the slot is emptied, because the bar owns its shortcuts.
				this.shortcuts[i].release();
				this.shortcuts[i] = null;
				// An unsent addition is dropped, and the slot is recorded as cleared instead.
				this.added.remove((short)i);
				this.cleared.put((short)i, null);
			}
		}
	}

	public boolean isPositionFree(final short position)
	{
		// Bounds are checked first, so an out-of-range slot answers false instead of throwing.
		return position >= 0 && position < SIZE && this.shortcuts[position] == null;
	}

	/**
	 * The first free slot, -1 when the bar is full.
	 */
	public short getFirstFreePosition()
	{
		for (short i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] == null)
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Puts the shortcut in that slot; false when the slot is taken or not on the bar.
	 */
	public boolean addAt(final BarShortcut shortcut, final short position)
	{
		// Records no change to send; add records the change on top of this.
		if (shortcut == null || !this.isPositionFree(position))
		{
			return false;
		}
		this.shortcuts[position] = shortcut;
		return true;
	}

	public BarShortcut getAt(final short position)
	{
		// Out-of-range slots read as empty instead of throwing.
		return position >= 0 && position < SIZE ? this.shortcuts[position] : null;
	}

	/**
	 * The slot of the first shortcut aiming at that reference id, -1 when none does.
	 */
	public short getPosition(final int referenceId)
	{
		for (short i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] != null && this.shortcuts[i].getReferenceId() == referenceId)
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Empties the bar and forgets its unsent changes.
	 */
	public void release()
	{
		this.clean();
		// clearChanges must come after clean, so the slots clean records as cleared are forgotten
		// too.
		this.clearChanges();
	}

	public boolean isFull()
	{
		return this.getFirstFreePosition() == -1;
	}

	/**
	 * The slot of a shortcut aiming at the same target (kind, unique id and reference id), -1 when
	 * the bar has none.
	 */
	public short indexOfShortcut(final BarShortcut shortcut)
	{
		for (short i = 0; i < SIZE; i++)
		{
			final BarShortcut held = this.shortcuts[i];
			// Matches by target rather than identity, so add refuses a second shortcut to the same
			// thing.
			if (held != null && held.getType() == shortcut.getType() && held.getUniqueId() == shortcut.getUniqueId() && held.getReferenceId() == shortcut.getReferenceId())
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Whether the bar has room for the shortcut and doesn't hold it yet.
	 */
	public boolean canAdd(final BarShortcut shortcut)
	{
		// Doesn't check any particular slot, so add with a given slot may still fail.
		return !this.isFull() && this.indexOfShortcut(shortcut) == -1;
	}

	/**
	 * Adds the shortcut in that slot, or in the first free one for slot -1, as a change to send;
	 * false when the bar holds it already or the slot is not free.
	 */
	public boolean add(final BarShortcut shortcut, final short slot)
	{
		if (shortcut == null || this.indexOfShortcut(shortcut) != -1)
		{
			return false;
		}
		// On a full bar getFirstFreePosition gives -1, which addAt refuses.
		final short position = slot == -1 ? this.getFirstFreePosition() : slot;
		if (!this.addAt(shortcut, position))
		{
			return false;
		}
		// A slot that is taken again no longer counts as emptied; only the addition remains to
		// send.
		this.removed.remove(position);
		this.cleared.remove(position);
		this.added.put(position, shortcut);
		return true;
	}

	/**
	 * Puts the shortcut in that slot in place of the one there, as the server holds it (no change
	 * to send).
	 */
	public void putShortcut(final BarShortcut shortcut, final short slot)
	{
		// Out-of-range slots are ignored.
		if (slot < 0 || slot >= SIZE)
		{
			return;
		}
		// The old shortcut is released unless it is the same one being put back.
		if (this.shortcuts[slot] != null && this.shortcuts[slot] != shortcut)
		{
			this.shortcuts[slot].release();
		}
		// No change is recorded, and a null shortcut empties the slot without one.
		this.shortcuts[slot] = shortcut;
	}

	/**
	 * Empties the slot; with notify, the removal is a change to send. False when the slot was
	 * empty.
	 */
	public boolean removeShortcut(final short slot, final boolean notify)
	{
		// getAt answers null out of range, so a bad slot answers false.
		final BarShortcut shortcut = this.getAt(slot);
		if (shortcut == null)
		{
			return false;
		}
		shortcut.release();
		this.shortcuts[slot] = null;
		// An unsent addition to this slot is dropped whether or not the removal is recorded.
		this.added.remove(slot);
		if (notify)
		{
			// The value is unused; only the slot is recorded.
			this.removed.put(slot, null);
		}
		return true;
	}

	public BarShortcut getShortcut(final short slot)
	{
		return this.getAt(slot);
	}

	/**
	 * The first shortcut aiming at that reference id, null when none does.
	 */
	public BarShortcut getShortcutByReferenceId(final int referenceId)
	{
		final short position = this.getPosition(referenceId);
		return position == -1 ? null : this.shortcuts[position];
	}

	/**
	 * Every shortcut aiming at that reference id (an empty list when none does).
	 */
	public ArrayList<BarShortcut> getShortcutsByReferenceId(final int referenceId)
	{
		final ArrayList<BarShortcut> found = new ArrayList<BarShortcut>();
		for (int i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] != null && this.shortcuts[i].getReferenceId() == referenceId)
			{
				found.add(this.shortcuts[i]);
			}
		}
		return found;
	}

	/**
	 * The shortcuts aiming at that kind of target and reference id become usable (state 2) or not
	 * (state 3).
	 */
	public void updateShortcuts(final int referenceId, final TargetType type, final boolean enabled)
	{
		for (int i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] != null && this.shortcuts[i].getType() == type && this.shortcuts[i].getReferenceId() == referenceId)
			{
				// Shortcuts of another target type with the same reference id are left alone.
				this.shortcuts[i].setState((byte)(enabled ? 2 : 3));
			}
		}
	}

	/**
	 * The shortcuts aiming at that unique id become usable (state 2) or not (state 3).
	 */
	public void updateShortcutsByUniqueId(final long uniqueId, final boolean enabled)
	{
		for (int i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] != null && this.shortcuts[i].getUniqueId() == uniqueId)
			{
				// Matches on unique id alone, whatever the target type.
				this.shortcuts[i].setState((byte)(enabled ? 2 : 3));
			}
		}
	}

	/**
	 * Every shortcut takes the state the bars are given.
	 */
	public void apply(final BarState barState)
	{
		for (int i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] != null)
			{
				// Every held shortcut gets the same state; free slots are skipped.
				this.shortcuts[i].setState(barState.getState());
			}
		}
	}

	/**
	 * Every shortcut goes back to state 0.
	 */
	public void resetStates()
	{
		for (int i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] != null)
			{
				this.shortcuts[i].setState((byte)0);
			}
		}
	}

	/**
	 * Tells the interface that each shortcut of the bar may have changed.
	 */
	public void refresh()
	{
		for (int i = 0; i < SIZE; i++)
		{
			if (this.shortcuts[i] != null)
			{
				// Fired for each shortcut, so each shortcut's listeners see its state, quantity
				// and usability afresh.
				PropertyBus.getInstance().firePropertiesChanged(this.shortcuts[i], "state", "quantity", "usable");
			}
		}
	}

	/**
	 * Fills the bar from the server's inventory of it (ShortcutInventoriesMessage), in place of
	 * what it held; false when a stored shortcut can't be put in its slot.
	 */
	public boolean loadFrom(final ShortcutInventoriesMessage.Inventory inventory)
	{
		// clean records the slots it empties as changes. clearChanges must follow it to drop them,
		// so the load sends no clears.
		this.clean();
		this.clearChanges();
		boolean loaded = true;
		for (final ShortcutState stored : inventory.shortcuts)
		{
			final BarShortcut shortcut = BarShortcut.newInstance();
			// addAt refuses a taken or out-of-range slot, so when two entries share a slot the
			// first one wins.
			if (!shortcut.initialize(stored.shortcut) || !this.addAt(shortcut, stored.position))
			{
				// One bad entry doesn't stop the rest from loading.
				loaded = false;
			}
		}
		return loaded;
	}

	public boolean hasChanges()
	{
		return !this.added.isEmpty() || !this.removed.isEmpty() || !this.cleared.isEmpty();
	}

	public ShortKeyIterator getAddedIterator()
	{
		// Walks a copy, in ascending slot order, because the map is a TreeMap.
		return new ShortKeyIterator(new ArrayList<Map.Entry<Short, ?>>(this.added.entrySet()));
	}

	public ShortKeyIterator getRemovedIterator()
	{
		return new ShortKeyIterator(new ArrayList<Map.Entry<Short, ?>>(this.removed.entrySet()));
	}

	public ShortKeyIterator getClearedIterator()
	{
		return new ShortKeyIterator(new ArrayList<Map.Entry<Short, ?>>(this.cleared.entrySet()));
	}

	public void clearChanges()
	{
		this.added.clear();
		this.removed.clear();
		this.cleared.clear();
	}
}
