/*
 * Prepares unprepared nodes for a renderer until one millisecond (1,000,000 ns) has passed since
 * start, summing the cost of each successful prepare; accept returning false ends the walk, and
 * start must run first.
 */
package unnamed;

final class TimeBudgetPreparer implements Acceptor<Node>
{
	private static final int TIME_BUDGET_NANOS = 1000000;

	private DeviceRenderer target;
	private long startNanos;
	private float accumulated;

	float getAccumulated()
	{
		return accumulated;
	}

	void start( DeviceRenderer target )
	{
		this.target = target;
		this.startNanos = System.nanoTime();
		this.accumulated = 0.0F;
	}

	@Override
	public boolean accept( Node item )
	{
		if ((item != null) && !item.isPrepared())
		{
			if (item.prepare( target ))
			{
				accumulated += item.getCost();
				item.renderPolicy = LoadState.PREPARED;
			}
			// The time is checked only after an unprepared node, so one slow prepare can overrun
			// the budget; for example, 1.4 ms elapsed returns false.
			return System.nanoTime() - startNanos <= TIME_BUDGET_NANOS;
		}
		return true;
	}
}
