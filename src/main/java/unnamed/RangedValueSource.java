package unnamed;

/**
 * Value holder which serves a range of values.
 */
public interface RangedValueSource extends ValueHolder
{
	/**
	 * Returns the first value of the range
	 * @return first value
	 */
	public ConstructionTimeId getPrimary();
	
	/**
	 * Returns the second value of the range
	 * @return second value
	 */
	public ConstructionTimeId getSecondary();
	
	/**
	 * Returns the range count
	 * @return range count.
	 */
	public int getCount();
}
