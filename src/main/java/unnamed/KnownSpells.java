package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The spells a character knows, with the level it knows them at; loading replaces them.
 */
public class KnownSpells
{
	private final ArrayList<EventTarget> spells = new ArrayList<EventTarget>();
	private short level;

	public void load(final Iterable<? extends EventTarget> spells, final short level)
	{
		// The old spells are cleared and the level is taken even when spells is null, which leaves
		// no spells.
		this.spells.clear();
		this.level = level;
		if (spells == null)
		{
			return;
		}
		for (final EventTarget spell : spells)
		{
			this.spells.add(spell);
		}
	}

	/**
	 * Replaces the spells, at the level already known.
	 */
	public void load(final Iterable<? extends EventTarget> spells)
	{
		this.load(spells, this.level);
	}

	/**
	 * The spell of the reference id, null when it is not known.
	 */
	public EventTarget get(final long spellId)
	{
		// A linear search; the first spell with that reference id wins.
		for (final EventTarget spell : this.spells)
		{
			if (spell.getReferenceId() == spellId)
			{
				return spell;
			}
		}
		return null;
	}

	/** Another name of get (the spell level criterion's). */
	public EventTarget getItem(final long spellId)
	{
		return this.get(spellId);
	}

	public Iterable<EventTarget> getAll()
	{
		// A read-only view of the live list, so later loads show through it.
		return Collections.unmodifiableList(this.spells);
	}

	public short getLevel()
	{
		return this.level;
	}
}
