package unnamed;

import java.util.BitSet;

/**
 * A kind of effect area that AreaEffectRegistry indexes on its own (see its registerZone).
 */
public abstract class AbstractComponent extends EffectArea
{
	/**
	 * Leaves every field as EffectArea's no-argument constructor sets it.
	 */
	protected AbstractComponent()
	{
	}

	protected AbstractComponent(final int baseId, final PathFinderBase zone, final BitSet applyTriggers, final BitSet removeTriggers, final int maxExecutions, final int duration, final float[] baseParams, final float[] incrementParams, final boolean blocking, final boolean removable, final int level)
	{
		// Every argument goes to EffectArea unchanged.
		super(baseId, zone, applyTriggers, removeTriggers, maxExecutions, duration, baseParams, incrementParams, blocking, removable, level);
	}

	/** Nothing to set up once built. */
	@Override
	public void initialize()
	{
	}
}
