package unnamed;

import java.util.Iterator;

/**
 * A mobile that holds things: its contents, the effects they carry, and the spell state it puts
 * on its bearer. Its ids, a long and an int value and whether it is enabled go through its
 * serializer (TargetSerializer).
 */
public abstract class ContainerMobile implements EffectHolder
{
	/**
	 * What the mobile holds, as effects.
	 */
	public interface Content
	{
		Iterator<EffectData> effectIterator();
	}

	public long uniqueId;
	public long secondaryId;
	public int intValue;
	public boolean enabled;
	/**
	 * Unlike the public fields, reached only through its getter and setter.
	 */
	private long longValue;

	public long getLongValue()
	{
		return this.longValue;
	}

	public void setLongValue(final long longValue)
	{
		this.longValue = longValue;
	}

	/**
	 * Called once the serializer has read the fields back.
	 */
	protected void onUnserialized()
	{
	}

	public abstract Content getContent();

	public abstract SizedIterable getMobileContents();

	public abstract SpellState getState();

	/**
	 * Answers what getState answers; subclasses supply the state through getState.
	 */
	public SpellState getSpellState()
	{
		return this.getState();
	}
}
