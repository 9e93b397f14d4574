package unnamed;

import java.util.BitSet;

/**
 * An effect area whose cells are drawn at random when it is placed: it has no fixed zone.
 */
public abstract class RandomCellEffectArea extends EffectArea
{
	protected RandomCellEffectArea()
	{
		super();
	}

	protected RandomCellEffectArea(final int baseId, final BitSet applyTriggers, final BitSet removeTriggers, final int maxExecutions, final int duration, final float[] baseParams, final float[] incrementParams, final boolean blocking, final boolean removable, final int level)
	{
		// No zone goes to EffectArea (null), since the cells come only when the area is placed.
		super(baseId, null, applyTriggers, removeTriggers, maxExecutions, duration, baseParams, incrementParams, blocking, removable, level);
	}

	/** Nothing to prepare: the cells are drawn when the area is placed. */
	@Override
	public void initialize()
	{
	}

	public long getReferenceId()
	{
		// The base id serves as the reference id; no other id is kept.
		return this.getBaseId();
	}
}
