package unnamed;

import java.util.BitSet;

/**
 * A running effect that makes a combatant pay for an action (ActionCost): the points it costs,
 * packed in one int, the flags those costs raise, its place in its group and the context it was
 * checked out in. When it applies, the costs are taken from its target, then the effect applies.
 */
public abstract class ActionBase extends BaseActiveEffect
{
	/** The flags the costs raise (one bit per flag id); refreshFlags sets them anew. */
	protected final BitSet restrictionBits = new BitSet();
	/** The costs, one byte each (the action decides their order). */
	protected int costs;
	/** The place of the action in its group; -1 for none. */
	protected int index = -1;
	/** The context the action was checked out in. */
	protected ContextProvider<EffectDefinition> provider;
	/** Whether the action is over: nothing is left to take. */
	private boolean done;

	/**
	 * The parameters the action is restricted by.
	 */
	public abstract ParamsDescriptor getRestriction();

	/**
	 * Takes the costs from the target.
	 */
	protected abstract void applyCosts(ActiveEffect owner, boolean message);

	/**
	 * What the action does once its costs are taken.
	 */
	public abstract void apply(ActiveEffect owner);

	public abstract boolean isCancellable();

	public abstract boolean isVisible();

	/**
	 * Sets the flags anew: the base raises none; the action raises those of its costs.
	 */
	public void refreshFlags()
	{
		// Only clears; the subclass then raises the flags of its own costs.
		this.restrictionBits.clear();
	}

	public BitSet getRestrictionBits()
	{
		return this.restrictionBits;
	}

	public boolean isDone()
	{
		return this.done;
	}

	public void setDone(final boolean done)
	{
		this.done = done;
	}

	@Override
	protected void apply(final ActiveEffect trigger, final boolean starting)
	{
		// Costs are taken from the target before the effect applies; the starting flag decides
		// whether a message goes with them.
		this.applyCosts(trigger, starting);
		this.apply(trigger);
	}

	@Override
	public void reset()
	{
		// Every field goes back to its starting value (no flags, zero costs, index -1, no context,
		// not done), so a reused effect keeps nothing of its last run.
		super.reset();
		this.restrictionBits.clear();
		this.costs = 0;
		this.index = -1;
		this.provider = null;
		this.done = false;
	}
}
