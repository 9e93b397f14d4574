package unnamed;

import org.apache.log4j.Logger;

/**
 * Base of the effects: an effect played by a caster on a target from an origin cell, at a level,
 * taken from a pool and handed back to it when finished.
 */
public abstract class BaseEffect implements Identifiable
{
	protected static final Logger logger = Logger.getLogger(BaseEffect.class);

	protected int id;
	protected int actionId;
	protected int index;
	protected int definitionId;
	protected short level;
	/**
	 * 1 is the normal pace; the no-argument constructor keeps it.
	 */
	protected float ratio = 1.0f;
	protected CharacterBase caster;
	protected CharacterBase target;
	/**
	 * The effect keeps its own instance: setOrigin sets it from the given position rather than
	 * replacing the reference.
	 */
	protected CellPosition origin = new CellPosition();
	/**
	 * Starts with no direction until one is chosen.
	 */
	protected int directionIndex = Direction.NONE.getIndex();
	protected EffectAreaPool pool;
	/**
	 * True by default; finish hands the effect back only while this is set and a pool is known.
	 */
	protected boolean pooled = true;
	/** The description the running effect reads its values from; null when it has none. */
	protected EffectDefinition ruleRegistry;
	private boolean finished;

	protected BaseEffect()
	{
	}

	/**
	 * @param ratio speed of the effect, 1 for its normal pace
	 */
	protected BaseEffect(final float ratio)
	{
		this.ratio = ratio;
	}

	public int getId()
	{
		return this.id;
	}

	public void setId(final int id)
	{
		this.id = id;
	}

	public int getActionId()
	{
		return this.actionId;
	}

	public void setActionId(final int actionId)
	{
		this.actionId = actionId;
	}

	public int getIndex()
	{
		return this.index;
	}

	public int getDefinitionId()
	{
		return this.definitionId;
	}

	public short getLevel()
	{
		return this.level;
	}

	public void setLevel(final short level)
	{
		this.level = level;
	}

	public float getRatio()
	{
		return this.ratio;
	}

	public void setCaster(final CharacterBase caster)
	{
		this.caster = caster;
	}

	public void setTarget(final CharacterBase target)
	{
		this.target = target;
	}

	public void setOrigin(final CellPosition origin)
	{
		this.origin.set(origin);
	}

	public boolean isFinished()
	{
		return this.finished;
	}

	// ---- hooks of a running effect (ChangeDirectionEffect); the effect defines the ones it has

	/**
	 * The parameters the effect reads; none (null) for an effect that describes none.
	 */
	public ParamsDescriptor getParamsDescriptor()
	{
		return null;
	}

	/**
	 * A fresh copy of the effect, from its pool; none (null) for an effect that is not copied.
	 */
	public BaseEffect copy()
	{
		return null;
	}

	/**
	 * Works out which way the effect turns its target.
	 */
	public void chooseDirection(final EffectTarget target)
	{
	}

	/**
	 * Applies the effect's change to its target.
	 */
	protected void applyChange(final EffectTarget target, final boolean newTarget)
	{
	}

	public boolean usesCaster()
	{
		return false;
	}

	public boolean usesTarget()
	{
		return false;
	}

	public boolean usesTargetCell()
	{
		return false;
	}

	/**
	 * Ends the effect; when asked, the effect goes back to the pool it came from.
	 */
	public void finish(final boolean release)
	{
		// Marked finished even when not released, so isFinished holds whether or not the effect
		// goes back to a pool.
		this.finished = true;
		// With no pool, or when pooled is false, the effect is only marked finished.
		if (release && this.pooled && this.pool != null)
			this.pool.giveBack(this);
	}
}
