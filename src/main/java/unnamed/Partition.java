package unnamed;

/**
 * A running effect split by state: it keeps its current state and its value, both set from
 * outside (ConditionalVisitor sets the value on detach and refreshes the state).
 */
public abstract class Partition extends BaseActiveEffect
{
	public int currentState;

	public void setValue(final int value)
	{
		// value is the field inherited from BaseActiveEffect.
		this.value = value;
	}

	/**
	 * Only records the state; nothing is recomputed here.
	 */
	public void update(final int state)
	{
		this.currentState = state;
	}
}
