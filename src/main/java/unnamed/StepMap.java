package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

/**
 * The steps of a {@link Track}, filed under their keys and kept in key order. A step holds from
 * its key on, up to the next step's key: {@link #take} gives the step in force at a position.
 */
public class StepMap<T>
{
	private final TreeMap<Integer, T> steps = new TreeMap<>();

	/**
	 * Files the step under the key, in place of the step filed there before.
	 */
	public T put(final int key, final T step)
	{
		return this.steps.put(key, step);
	}

	/**
	 * The step filed under the key, or null.
	 */
	public T get(final int key)
	{
		return this.steps.get(key);
	}

	public int size()
	{
		return this.steps.size();
	}

	/**
	 * Removes the step that comes idx-th in key order (from 0); nothing when idx is out of range.
	 */
	public T removeAt(final int idx)
	{
		if (idx < 0 || idx >= this.steps.size())
			return null;
		// All keys are copied to find the idx-th one, so each removal costs time in proportion to
		// the size.
		final Integer key = new ArrayList<>(this.steps.keySet()).get(idx);
		return this.steps.remove(key);
	}

	/**
	 * The step in force at the position: the one with the greatest key not above it, or the first
	 * step when the position comes before every key; null only when there is no step.
	 */
	public T take(final int position)
	{
		// For example, with keys 0, 10 and 20, position 15 gives step 10 and position 25 gives
		// step 20.
		final Map.Entry<Integer, T> floor = this.steps.floorEntry(position);
		if (floor != null)
			return floor.getValue();
		// A position before every key gets the first step rather than none: with keys 10 and 20,
		// position 5 gives step 10.
		final Map.Entry<Integer, T> first = this.steps.firstEntry();
		return first != null ? first.getValue() : null;
	}
}
