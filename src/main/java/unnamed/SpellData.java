package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A bounded inventory of spells (the spells a character knows, or the few a filter keeps from
 * them): at most its capacity of contents, each held once, in the order they were added.
 * <p>
 * The content checker (an ActionResultHandler, whose users answer OK or a positive value to
 * accept and a negative error to refuse) is asked, through its first check (applyDefault, the
 * inventory and the content), before a content is added; it only applies to contents that are
 * Item8s, the type its checks take. The content provider (what makes a content from its raw
 * form) and the checker are kept so that the filters can build a smaller inventory of the same
 * kind (getContentProvider / getOwnerId / getProvider, getContentChecker / getCategory /
 * getHandler are the names its callers give them).
 * <p>
 * The three flags of the constructor are kept as they are given: no file reads them back or says
 * what they switch.
 */
public class SpellData<T extends SpellItem> implements ContentHolder<T>, Iterable<T>
{
	/**
	 * isFull compares with >=, so a capacity of 0 or less makes every add fail as full.
	 */
	private final short capacity;
	private final Provider2<T, Coordinates> contentProvider;
	private final ActionResultHandler<?> contentChecker;
	/**
	 * Stored only; nothing in this class reads the three flags.
	 */
	private final boolean firstFlag;
	private final boolean secondFlag;
	private final boolean thirdFlag;
	/**
	 * Keeps insertion order; contains and remove match by equals.
	 */
	private final ArrayList<T> contents = new ArrayList<T>();
	/** Makes a content from a spell of the server's details (load); none until the owner sets it. */
	private Provider2<T, DropDetails.Entry> spellProvider;

	public SpellData(final short capacity, final Provider2<T, Coordinates> contentProvider,
			final ActionResultHandler<?> contentChecker, final boolean firstFlag, final boolean secondFlag,
			final boolean thirdFlag)
	{
		this.capacity = capacity;
		this.contentProvider = contentProvider;
		this.contentChecker = contentChecker;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
		this.thirdFlag = thirdFlag;
	}

	public short getCapacity()
	{
		return this.capacity;
	}

	public int size()
	{
		return this.contents.size();
	}

	@Override
	public boolean isFull()
	{
		// A capacity of 3 holding 3 contents is full.
		return this.contents.size() >= this.capacity;
	}

	public boolean contains(final T content)
	{
		return this.contents.contains(content);
	}

	/**
	 * Adds a content at the end: refused when the inventory is full (ee, an
	 * InventoryFullException) or when it already holds it (djm, an InvalidContentException); not
	 * added, and false, when it is null or the content checker answers an error.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public boolean add(final T content) throws InventoryFullException, djm
	{
		// Null is turned away before the full check, so it gives false even on a full inventory.
		if (content == null)
		{
			return false;
		}
		// Fullness is checked before duplicates, so a duplicate offered to a full inventory throws
		// ee, not djm.
		if (this.isFull())
		{
			throw new ee("inventaire plein (" + this.capacity + ")");
		}
		if (this.contents.contains(content))
		{
			throw new djm("contenu deja present : " + content);
		}
		// Only Item8 contents meet the checker; any answer below OK refuses, and other content
		// types skip it.
		if (this.contentChecker != null && content instanceof Item8
				&& ((ActionResultHandler) this.contentChecker).applyDefault(this, (Item8) content) < ActionResultHandler.OK)
		{
			return false;
		}
		this.contents.add(content);
		return true;
	}

	public boolean remove(final T content)
	{
		return this.contents.remove(content);
	}

	public void removeAll()
	{
		this.contents.clear();
	}

	/** Empties the inventory (removeAll). */
	public void clear()
	{
		this.removeAll();
	}

	/** What makes a content from a spell of the server's details (load). */
	public void setSpellProvider(final Provider2<T, DropDetails.Entry> spellProvider)
	{
		this.spellProvider = spellProvider;
	}

	/**
	 * Adds the spells of the details, in order, each made by the spell provider; a spell the
	 * provider can't make, or one held already, is skipped. False when no provider is set, or when
	 * the spells exceed the capacity (the first ones up to it being kept).
	 */
	public boolean load(final DropDetails details)
	{
		// Adds to the current contents and does not clear them first.
		if (this.spellProvider == null)
		{
			return false;
		}
		for (final DropDetails.Entry entry : details.spells)
		{
			final T content = this.spellProvider.provide(entry);
			// Duplicates are skipped before the full check, so a duplicate on a full inventory
			// does not make load fail.
			if (content == null || this.contents.contains(content))
			{
				continue;
			}
			// Reached only by a new content; those added before it stay, and none goes through the
			// content checker.
			if (this.isFull())
			{
				return false;
			}
			this.contents.add(content);
		}
		return true;
	}

	/**
	 * Lets go of the contents (a double's spells when it is cleaned).
	 */
	public void release()
	{
		this.contents.clear();
	}

	/**
	 * Writes the contents, in order, into the raw list, which is emptied first.
	 */
	public boolean toRaw(final ArrayList<T> raw)
	{
		// The raw list is emptied first, and the result is always true.
		raw.clear();
		raw.addAll(this.contents);
		return true;
	}

	/**
	 * Takes the contents of the raw list in place of its own; false when they exceed its
	 * capacity, the first ones up to it being kept.
	 */
	public boolean fromRaw(final ArrayList<T> raw)
	{
		// Unlike add, this takes nulls and duplicates and skips the checker. With capacity 2 and 3
		// raw contents, the first 2 stay and the result is false.
		this.contents.clear();
		for (final T content : raw)
		{
			if (this.isFull())
			{
				return false;
			}
			this.contents.add(content);
		}
		return true;
	}

	/**
	 * The content whose spell (its definition) has that id, null when none has.
	 */
	public T getItem(final int referenceId)
	{
		for (final T content : this.contents)
		{
			final SpellDefinition definition = content.getDefinition();
			// The first match in order wins; a content without a definition never matches.
			if (definition != null && definition.getId() == referenceId)
			{
				return content;
			}
		}
		return null;
	}

	/**
	 * The content that is an item with that unique id, null when none is.
	 */
	@Override
	public T getByUniqueId(final long uniqueId)
	{
		for (final T content : this.contents)
		{
			// Only Item8 contents can match.
			if (content instanceof Item8 && ((Item8) content).getLongValue() == uniqueId)
			{
				return content;
			}
		}
		return null;
	}

	/**
	 * The contents whose spell (their definition) has that id, in order.
	 */
	@Override
	public ArrayList<T> getAllWithReferenceId(final int referenceId)
	{
		final ArrayList<T> found = new ArrayList<T>();
		for (final T content : this.contents)
		{
			final SpellDefinition definition = content.getDefinition();
			if (definition != null && definition.getId() == referenceId)
			{
				found.add(content);
			}
		}
		return found;
	}

	/**
	 * Whether add would take the content in, the content checker aside.
	 */
	@Override
	public boolean canAdd(final T content)
	{
		// Leaves the checker out, so add may still return false after this says true.
		return content != null && !this.isFull() && !this.contents.contains(content);
	}

	@Override
	public Iterator<T> iterator()
	{
		// A read-only view: remove through the iterator throws UnsupportedOperationException.
		// Adding while iterating breaks the iteration.
		return Collections.unmodifiableList(this.contents).iterator();
	}

	public Provider2<T, Coordinates> getContentProvider()
	{
		return this.contentProvider;
	}

	/**
	 * Same as getContentProvider.
	 */
	public Provider2<T, Coordinates> getOwnerId()
	{
		return this.getContentProvider();
	}

	public Provider2<T, Coordinates> getProvider()
	{
		return this.getContentProvider();
	}

	public ActionResultHandler<?> getContentChecker()
	{
		return this.contentChecker;
	}

	/**
	 * Same as getContentChecker.
	 */
	public ActionResultHandler<?> getCategory()
	{
		return this.getContentChecker();
	}

	public ActionResultHandler<?> getHandler()
	{
		return this.getContentChecker();
	}
}
