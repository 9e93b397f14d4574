/*
 * Tracks the animations attached to an owner: each distinct Anm is retained once, ready records
 * sit in an active map keyed by slot id, and records of not-ready animations wait in a pending
 * list until resolvePending places them. A generation counter stamps records so newer attachments
 * replace older ones and drop stale pending entries. getResults and hasOrphans cache their answers
 * behind dirty flags, and detach releases animations that no record still uses.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.AnmFormat.Anm;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class AnimationTracker
{
	public static final AnimationTracker DEFAULT = new NullObjectState();

	protected final boolean hasEntries()
	{
		// A nonzero generation counts as an entry, so a tracker whose records were all removed
		// still reports entries until resolvePending or clear resets the counter.
		return animations.isEmpty() == false || pending.isEmpty() == false || active.isEmpty() == false || generation != 0;
	}

	private boolean contentDirty = true;
	private boolean orphansFound;
	private boolean resultsDirty = true;

	final ArrayList<AnimationSlot> results = new ArrayList<AnimationSlot>(1);
	private final ArrayList<Anm> animations = new ArrayList<Anm>(4);
	private final ArrayList<AnmRecord> pending = new ArrayList<AnmRecord>(4);
	private final IntMap<AnmRecord> active = new IntMap<AnmRecord>();

	private int generation;

	private final Acceptor<AnmRecord> orphanFilter = new ContainsFilter2();
	private final Acceptor<AnmRecord> resultCollector = new AnmResultCollector(this);

	public final boolean hasActive()
	{
		return active.isEmpty() == false;
	}

	public final boolean hasPending()
	{
		return pending.isEmpty() == false;
	}

	final AnmRecord getActive(final int id)
	{
		return active.get(id);
	}

	public boolean hasOrphans()
	{
		if (contentDirty)
		{
			contentDirty = false;
			orphansFound = false;
			// True only when some active record is rejected by orphanFilter; an empty map never
			// reports orphans.
			orphansFound = active.isEmpty() == false && active.allValuesMatch(orphanFilter) == false;
		}
		return orphansFound;
	}

	public ArrayList<AnimationSlot> getResults()
	{
		if (resultsDirty)
		{
			resultsDirty = false;
			results.clear();
			// The collector, which holds this tracker, is run over every active value to refill
			// results; the list returned is the shared field, so a later rebuild changes what
			// callers hold.
			active.allValuesMatch(resultCollector);
		}
		return results;
	}

	public void clear()
	{
		// Retain adds one reference per distinct animation, so each is released once here.
		for (int i = animations.size() - 1; i >= 0; i--)
		{
			release(animations.get(i));
		}
		animations.clear();
		pending.clear();
		active.clear();
		results.clear();
		resultsDirty = true;
		orphansFound = false;
		contentDirty = true;
		generation = 0;
	}

	/**
	 * A null updates set hands the whole animation to attachAt and returns its result; otherwise
	 * this returns true only if an active slot was written, so a not-yet-ready animation yields
	 * false.
	 */
	boolean attach(final @NotNull Anm animation, final IdSet updates)
	{
		retain(animation);
		generation++;
		if (updates == null)
		{
			return attachAt(animation, generation);
		}
		boolean change = false;
		if (animation.isReady())
		{
			for (int i = 0, len = animation.templates.length; i < len; ++i)
			{
				final AnimationBase template = animation.templates[i];
				final int slot = template.slotId;
				// Slot id 0 templates are skipped; a hit overwrites the slot's record and drops
				// older pending records for the same source id.
				if (slot != 0 && updates.contains(template.sourceId))
				{
					putActive(slot, new AnmRecord(slot, animation, template, generation));
					change = true;
					removePending(template.sourceId, generation);
				}
			}
		}
		else
		{
			// we don't yet know the slot ids - defer the remaining work...
			final IntArrayIterator iterator = updates.intIterator();
			while(iterator.hasNext())
			{
				final int id = iterator.next();
				pending.add(new AnmRecord(id, animation, null, generation));
			}
		}
		return change;
	}

	private void removePending(final int tid, final int gen)
	{
		// Walks backwards so a removal does not skip the next element; only strictly older
		// generations go, e.g. a record of generation 3 is removed for gen 5 but kept for gen 3.
		for (int i = pending.size() - 1; i >= 0; --i)
		{
			final AnmRecord record = pending.get(i);
			if (record.id == tid && record.generation < gen) pending.remove(i);
		}
	}

	/**
	 * Null removes drops every record of this animation, otherwise only listed source ids. Because
	 * of the &&, pruning runs only after a removal, and true needs an animation released too, so
	 * removing some records while others remain returns false.
	 */
	boolean detach(final Anm animation, final IdSet removes)
	{
		boolean change = false;

		// remove animation records and then dealloc old animations
		for (final MapEntry active = this.active.valueCollection(); active.hasNext(); )
		{
			active.removeEntry();
			final AnmRecord record = (AnmRecord) active.value();

			if (removes == null)
			{
				if (record.anm == animation)
				{
					active.remove();
					change = true;
				}
			}
			else if (removes.contains(record.template.sourceId) && record.anm == animation)
			{
				active.remove();
				change = true;
			}
		}

		for (int i = 0; i < pending.size(); )
		{
			final AnmRecord record = pending.get(i);

			if (removes == null)
			{
				if (record.anm == animation)
				{
					pending.remove(i);
					change = true;
				}
				else i++;
			}
			else if (removes.contains(record.id) && record.anm == animation)
			{
				pending.remove(i);
				change = true;
			}
			else i++;
		}
		resultsDirty = true;
		contentDirty = true;
		return change && pruneAnimations();
	}

	boolean resolvePending()
	{
		boolean added = false;

		for (int i = 0; i < pending.size(); )
		{
			final AnmRecord record = pending.get(i);

			final int id = record.id;
			final Anm anm = record.anm;

			if (anm.isReady())
			{
				// Set for any ready record, even when no template matched its id.
				added = true;
				boolean found = false;

				// Id 0 is the marker attachAt queues for a whole not-ready animation, so it is
				// replayed with its original generation.
				if (id == 0)
				{
					attachAt(anm, record.generation);
				}
				else
				{
					// resolve
					for (int j = 0, len = anm.templates.length; j < len; ++j)
					{
						final AnimationBase template = anm.templates[j];
						if (template != null && template.slotId != 0 && template.sourceId == id)
						{
							found = true;
							putActive(template.slotId, new AnmRecord(id, anm, template, record.generation));
						}
					}
				}

				pending.remove(record);
				if (found) removePending(id, record.generation);
			}
			else if (anm.isKilled())
			{
				// remove killed instance
				pending.remove(i);
			}
			else i++;
		}

		// With nothing left to resolve and no active slots, generations restart from 0.
		if (pending.isEmpty() && active.isEmpty())
		{
			generation = 0;
		}

		return added;
	}

	private void putActive(final int slot, final AnmRecord anmRecord)
	{
		active.put(slot, anmRecord);
		resultsDirty = true;
		contentDirty = true;
	}

	private void retain(final @NotNull Anm animation)
	{
		final int size = animations.size();
		for (int i = 0; i < size; ++i)
		{
			// Compared by identity, so attaching the same animation again adds no second
			// reference.
			if (animations.get(i) == animation) return;
		}
		animation.addReference();
		animations.add(animation);
	}

	private static void release(final @NotNull Anm animation)
	{
		assert animation.getReferenceCount() > 0;
		animation.removeReference();
	}

	private boolean pruneAnimations()
	{
		boolean pruned = false;
		// Animations no active or pending record uses are removed and released; i advances only
		// when one is kept.
		for (int i = 0; i < animations.size(); )
		{
			final Anm animation = animations.get(i);
			final boolean referenced = isReferenced(animation);
			if (referenced == false)
			{
				animations.remove(i);
				release(animation);
				pruned = true;
			}
			else
			{
				i++;
			}
		}
		return pruned;
	}

	private boolean isReferenced(final Anm anm)
	{
		for (final MapEntry active = this.active.valueCollection(); active.hasNext(); )
		{
			active.removeEntry();
			final AnmRecord record = (AnmRecord) active.value();
			if (record.anm == anm) return true;
		}
		for (int i = 0, len = pending.size(); i < len; ++i)
		{
			if (pending.get(i).anm == anm) return true;
		}
		return false;
	}

	boolean attachAt(final Anm animation, final int generation)
	{
		boolean change = false;
		this.generation++;
		if (animation.isReady())
		{
			for (int i = 0, len = animation.templates.length; i < len; ++i)
			{
				final AnimationBase template = animation.templates[i];
				final int slot = template.slotId;

				if (template.m_name != null)
				{
					final AnmRecord record = active.get(slot);

					// Replaced only when empty or older than the generation passed in; the new
					// record gets the freshly bumped counter.
					if (record == null || record.generation < generation)
					{
						putActive(slot, new AnmRecord(slot, animation, template, this.generation));
					}

					removePending(template.sourceId, this.generation);
				}

				// Set for every template, named or not, so a ready animation with any template
				// returns true.
				change = true;
			}
		}
		else
		{
			// we don't yet know the slot ids - defer the remaining work...
			pending.add(new AnmRecord(0, animation, null, this.generation));
		}
		return change;
	}

	/**
	 * The copy takes its own reference to each retained animation and new records built from each
	 * pending one, but shares the same active record objects; results are not copied, so both
	 * flags start dirty.
	 */
	AnimationTracker copy()
	{
		final AnimationTracker newTracker = new AnimationTracker();
		// animations
		final int animCount = animations.size();
		newTracker.animations.ensureCapacity(animCount);
		for (int i = 0; i < animCount; ++i)
		{
			final Anm anm = animations.get(i);
			anm.addReference();
			newTracker.animations.add(anm);
		}
		// pending
		final int pendingCount = pending.size();
		newTracker.pending.ensureCapacity(pendingCount);
		for (int i = 0; i < pendingCount; ++i)
		{
			newTracker.pending.add(new AnmRecord(pending.get(i)));
		}
		// active
		final MapEntry active = this.active.valueCollection();

		newTracker.active.ensureCapacity(this.active.size());

		while (active.hasNext())
		{
			active.removeEntry();
			newTracker.active.put(active.key(), (AnmRecord) active.value());
		}
		// remaining vars
		newTracker.generation = generation;

		newTracker.resultsDirty = true;
		newTracker.contentDirty = true;

		return newTracker;
	}

}
