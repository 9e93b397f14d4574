package unnamed;

/**
 * A bonus an aptitude gives (AptitudeBonusListener makes them from the bonus data): the
 * aptitude it is linked to, from and up to which value it counts, and its order.
 */
public class AptitudeBonus
{
	private final int min;
	private final int linkedId;
	private final int max;
	private final int order;

	/**
	 * The arguments are min, linked id, max, order: the linked id sits between the two bounds.
	 */
	public AptitudeBonus(final int min, final int linkedId, final int max, final int order)
	{
		this.min = min;
		this.linkedId = linkedId;
		this.max = max;
		this.order = order;
	}

	public int getMin()
	{
		return min;
	}

	public int getLinkedId()
	{
		return linkedId;
	}

	public int getMax()
	{
		return max;
	}

	public int getOrder()
	{
		return order;
	}
}
