package unnamed;

import java.util.BitSet;

import org.apache.log4j.Logger;

/**
 * A running effect of the arena kind: taken from its pool (duplicate) with the source it was
 * copied from, aiming at a target, at a position, and marked by its flags. It is active while it
 * has a target and is neither finished, stopped nor removed.
 * <p>
 * No file gives the running of such an effect: the base keeps its state, and reset brings a copy
 * back to a fresh one (no flag, no target, running) before the subclass sets its own flags.
 */
public abstract class BaseRunningEffect
{
	protected static final Logger log = Logger.getLogger(BaseRunningEffect.class);

	protected EffectAreaPool ownerPool;
	protected Object source;
	protected Object target;
	protected final CellPosition position = new CellPosition();
	protected final BitSet flags = new BitSet();
	private boolean finished;
	private boolean stopped;
	private boolean removed;

	public abstract ParamsDescriptor getDescriptor();

	public abstract BaseRunningEffect duplicate();

	/**
	 * Clears the flags, the target and the three end states, but keeps the source, position and
	 * pool, so a pooled copy stays tied to its pool.
	 */
	public void reset()
	{
		this.flags.clear();
		this.target = null;
		this.finished = false;
		this.stopped = false;
		this.removed = false;
	}

	public boolean isInstant()
	{
		return false;
	}

	public boolean isBlocking()
	{
		return true;
	}

	public boolean isTargeting()
	{
		return false;
	}

	/**
	 * True until finish, stop or remove is called, and again after reset; the target plays no part
	 * here.
	 */
	public boolean isActive()
	{
		return !this.finished && !this.stopped && !this.removed;
	}

	public boolean isFinished()
	{
		return this.finished;
	}

	public boolean isStopped()
	{
		return this.stopped;
	}

	public boolean isRemoved()
	{
		return this.removed;
	}

	public void finish()
	{
		this.finished = true;
	}

	public void stop()
	{
		this.stopped = true;
	}

	/**
	 * Takes the effect out; a removable effect is also handed back to the pool it came from.
	 */
	public void remove()
	{
		// Marked removed even when the effect is not given back, as with no pool or isRemovable
		// false.
		this.removed = true;
		if (this.isRemovable() && this.ownerPool != null)
		{
			this.ownerPool.giveBack(this);
		}
	}

	boolean isRemovable()
	{
		return true;
	}

	boolean isPersistent()
	{
		return false;
	}

	public EffectTarget getTargetEffect()
	{
		return null;
	}

	CellPosition getEffectHandler()
	{
		return this.position;
	}
}
