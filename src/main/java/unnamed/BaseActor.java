package unnamed;

import java.util.BitSet;

/**
 * A kind of effect area that AreaEffectRegistry indexes on its own (see its registerZone): an
 * actor on the board, an element of a given size without a zone of its own.
 */
public abstract class BaseActor extends AreaElement
{
	/** The level the actor's effects are described at: its level, once initialized. */
	protected short effectContext;

	protected BaseActor()
	{
	}

	protected BaseActor(final int id, final Dimensions shape, final BitSet applyTriggers, final BitSet removeTriggers, final int maxExecutions, final int duration, final float[] baseParams, final float[] incrementParams, final boolean blocking, final boolean removable, final int level)
	{
		super(id, shape, applyTriggers, removeTriggers, maxExecutions, duration, baseParams, incrementParams, blocking, removable, level);
	}

	/**
	 * The actor's effects are described at its level.
	 */
	@Override
	public void initialize()
	{
		// The short cast keeps only the low 16 bits of the level. This must run after the level is
		// set.
		this.effectContext = (short) this.getLevel();
	}
}
