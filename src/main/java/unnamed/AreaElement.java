package unnamed;

import java.util.BitSet;

/**
 * An element placed on the board as an effect area (NamedElement, the actors of BaseActor): of a
 * given size, without a zone of its own (it covers its own cell). BaseElement, the name
 * NamedElement used to give, is the act the nation laws look at.
 */
public abstract class AreaElement extends EffectArea
{
	/** The element's size. */
	protected Dimensions size;

	/**
	 * Leaves the size null.
	 */
	protected AreaElement()
	{
	}

	/**
	 * The area's values in EffectArea's order, the element's size in the place of the zone.
	 */
	protected AreaElement(final int id, final Dimensions size, final BitSet applyTriggers, final BitSet removeTriggers, final int maxExecutions, final int duration, final float[] baseParams, final float[] incrementParams, final boolean blocking, final boolean removable, final int level)
	{
		// Null is passed as the zone, since an element covers its own cell; the size is set after
		// super returns.
		super(id, null, applyTriggers, removeTriggers, maxExecutions, duration, baseParams, incrementParams, blocking, removable, level);
		this.size = size;
	}

	/**
	 * An element has nothing to set up.
	 */
	@Override
	public void initialize()
	{
	}
}
