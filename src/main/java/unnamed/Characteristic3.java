package unnamed;

/**
 * The value of a characteristic of the third kind (attribute type 2, {@link StatType3}): a value
 * held between a minimum and a maximum, which are in turn kept within the lower and upper limits
 * the characteristic was made with. It starts, and is {@link #reset} to, the whole span of its
 * limits with the value at the lower limit (the third kind gives no default value, so this start
 * is a guess). Each change tells the listeners.
 */
public class Characteristic3 extends BoundedValue
{
	private final StatType3 type;
	private final int lowerBound;
	private final int upperBound;
	private int value;
	private int minValue;
	private int maxValue;

	/**
	 * The limits may be given in either order.
	 */
	public Characteristic3(final StatType3 type, final int lowerLimit, final int upperLimit)
	{
		this.type = type;
		// Sorting the limits allows either order: (10, 2) gives lower 2 and upper 10.
		this.lowerBound = Math.min(lowerLimit, upperLimit);
		this.upperBound = Math.max(lowerLimit, upperLimit);
		this.minValue = this.lowerBound;
		this.maxValue = this.upperBound;
		this.value = this.lowerBound;
	}

	public StatType3 getStatType3()
	{
		return this.type;
	}

	@Override
	public Attribute getType()
	{
		// Null when the stat type is not also an Attribute.
		return this.type instanceof Attribute ? (Attribute) this.type : null;
	}

	@Override
	public int value()
	{
		return this.value;
	}

	@Override
	public int max()
	{
		return this.maxValue;
	}

	@Override
	public int min()
	{
		return this.minValue;
	}

	/**
	 * Clamped to the current minimum and maximum.
	 */
	@Override
	public void set(final int value)
	{
		// With min 2 and max 10, set(15) stores 10 and set(-3) stores 2.
		this.value = Math.max(this.minValue, Math.min(this.maxValue, value));
		this.notifyChange();
	}

	/**
	 * Kept within the limits and never below the minimum; the value follows it down.
	 */
	@Override
	public void setMax(final int max)
	{
		// Clamp to the limits, then raise to the minimum so max never drops below min: limits
		// 0..100, min 20, setMax(5) gives 20.
		this.maxValue = Math.max(this.minValue, Math.max(this.lowerBound, Math.min(this.upperBound, max)));
		if (this.value > this.maxValue)
			this.value = this.maxValue;
		this.notifyChange();
	}

	/**
	 * Kept within the limits and never above the maximum; the value follows it up.
	 */
	@Override
	public void setMin(final int min)
	{
		// Mirror of setMax: clamp to the limits, then lower to the maximum so min never exceeds
		// max.
		this.minValue = Math.min(this.maxValue, Math.min(this.upperBound, Math.max(this.lowerBound, min)));
		if (this.value < this.minValue)
			this.value = this.minValue;
		this.notifyChange();
	}

	@Override
	public void reset()
	{
		this.minValue = this.lowerBound;
		this.maxValue = this.upperBound;
		this.value = this.lowerBound;
		this.notifyChange();
	}
}
