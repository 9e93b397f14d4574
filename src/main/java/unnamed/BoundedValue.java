package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A value kept between a minimum and a maximum, such as a characteristic of a fighter. Listeners
 * are told of each change; a locked value keeps its current value until it is unlocked.
 */
public abstract class BoundedValue
{
	/**
	 * Told after the value, its minimum or its maximum changed.
	 */
	public interface Listener
	{
		void onChanged(BoundedValue value);
	}

	private List<Listener> changeListeners;
	/**
	 * While true, add, subtract and setCurrent leave the value as it is. set, setToMax, toMin,
	 * clamp and the bound changes still act.
	 */
	private boolean locked;

	public abstract int value();

	public abstract int max();

	public abstract int min();

	public abstract void set(int value);

	public abstract void setMax(int max);

	public abstract void setMin(int min);

	public abstract void reset();

	/**
	 * Fills the value up to its maximum.
	 */
	public void setToMax()
	{
		this.set(this.max());
	}

	/**
	 * getType and getStatType call each other: a subclass must override one, or both throw
	 * StackOverflowError.
	 */
	public Attribute getType()
	{
		return this.getStatType();
	}

	public Attribute getStatType()
	{
		return this.getType();
	}

	/** The characteristic the value is of (getType under the name the area hover gives it). */
	public Attribute getAttribute()
	{
		return this.getType();
	}

	public int getBase()
	{
		return this.value();
	}

	public int getBaseValue()
	{
		return this.getBase();
	}

	public int getBaseCap()
	{
		return this.max();
	}

	public int getMaxLimit()
	{
		return this.max();
	}

	/**
	 * Part of an offset that goes beyond the bounds; a plain value absorbs none.
	 */
	public int resolveOffset(final int offset)
	{
		return 0;
	}

	/**
	 * Adds the offset and returns the new value.
	 */
	public int add(final int offset)
	{
		if (!this.locked)
			this.set(this.value() + offset);
		return this.value();
	}

	/**
	 * Takes the offset off and returns the new value.
	 */
	public int subtract(final int offset)
	{
		if (!this.locked)
			this.set(this.value() - offset);
		return this.value();
	}

	/**
	 * Takes the amount from the value (an action's cost) and returns how much was really taken.
	 */
	public int consume(final int amount)
	{
		return this.subCurrent(amount);
	}

	/**
	 * Adds to the current value and returns how much it really moved.
	 */
	public int addCurrent(final int offset)
	{
		final int before = this.value();
		this.add(offset);
		// The real move, not the asked one. For example, value 8 with max 10, add 5: it returns 2
		// when set caps the value at 10. A locked value returns 0.
		return this.value() - before;
	}

	/**
	 * Takes from the current value and returns how much it really moved.
	 */
	public int subCurrent(final int offset)
	{
		final int before = this.value();
		this.subtract(offset);
		// Positive for a loss. A locked value returns 0.
		return before - this.value();
	}

	public void setCurrent(final int value)
	{
		if (!this.locked)
			this.set(value);
	}

	public int increaseMax(final int addition)
	{
		// Not held back by the lock; the lock only guards the current value.
		this.setMax(this.max() + addition);
		return this.max();
	}

	public int increaseMin(final int addition)
	{
		this.setMin(this.min() + addition);
		return this.min();
	}

	public int addBaseMax(final int addition)
	{
		return this.increaseMax(addition);
	}

	public int addBaseMin(final int addition)
	{
		return this.increaseMin(addition);
	}

	/**
	 * Raises the cap by a percentage; a plain value has none and reports no change.
	 */
	public int addBaseCap(final int deltaPercent)
	{
		return 0;
	}

	public int addMax(final int addition)
	{
		return this.increaseMax(addition);
	}

	/**
	 * Brings the current value down to its minimum.
	 */
	public void toMin()
	{
		this.set(this.min());
	}

	/**
	 * Brings the current value back within its bounds.
	 */
	public void clamp()
	{
		final int value = this.value();
		// Max is tested first, so when min is above max, a value above max ends at max.
		if (value > this.max())
			this.set(this.max());
		else if (value < this.min())
			this.set(this.min());
	}

	/**
	 * The part of a gain (or, negative, of a loss) the bounds let through: adding the result to
	 * the current value keeps it between min and max.
	 */
	public int clamp(final int offset)
	{
		// Computed in long so value + offset cannot overflow an int. With value 7, min 0 and max
		// 10: offset 5 gives 3, and offset -9 gives -7.
		final long wanted = (long) this.value() + offset;
		final long kept = Math.max(this.min(), Math.min(this.max(), wanted));
		return (int) (kept - this.value());
	}

	/**
	 * The part of a loss the current value can give before reaching its minimum (never negative).
	 */
	public int restoreAmount(final int loss)
	{
		// With value 5, min 2 and loss 10, it gives 3. A value already below its min gives 0.
		return Math.max(0, Math.min(loss, this.value() - this.min()));
	}

	/**
	 * Takes the amount from the current value and returns how much it really lost.
	 */
	public int loseAmount(final int amount)
	{
		return this.subCurrent(amount);
	}

	public boolean isFull()
	{
		// Also true when the value lies above its max.
		return this.value() >= this.max();
	}

	public void lockStat()
	{
		this.locked = true;
	}

	public void unlockStat()
	{
		this.locked = false;
	}

	public boolean isLocked()
	{
		return this.locked;
	}

	public void addListener(final Listener listener)
	{
		// Null and duplicate listeners are ignored; the list is only built at the first add.
		if (listener == null)
			return;
		if (this.changeListeners == null)
			this.changeListeners = new ArrayList<Listener>();
		if (!this.changeListeners.contains(listener))
			this.changeListeners.add(listener);
	}

	public boolean removeListener(final Listener listener)
	{
		// False when no listener was ever added or this one is not registered.
		return this.changeListeners != null && this.changeListeners.remove(listener);
	}

	public void notifyChanged()
	{
		if (this.changeListeners == null)
			return;
		// Loops over a copy, so a listener can add or remove listeners while it is being told.
		for (final Listener listener : new ArrayList<Listener>(this.changeListeners))
			listener.onChanged(this);
	}

	public void fireChanged()
	{
		this.notifyChanged();
	}

	public void notifyChange()
	{
		this.notifyChanged();
	}

	/**
	 * Tells the listeners again of the current state, after it was set from outside.
	 */
	public void refresh()
	{
		this.notifyChanged();
	}
}
