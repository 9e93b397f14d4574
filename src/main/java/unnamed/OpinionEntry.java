package unnamed;

/**
 * One opinion of a nation's citizens: the topic it is given on and its value (OpinionSetter
 * fills it from each (topic, value) pair of an opinion map).
 */
public class OpinionEntry
{
	/**
	 * A byte, so topic ids run from -128 to 127.
	 */
	public byte topicId;
	public int value;

	@Override
	public String toString()
	{
		return "Opinion{topic=" + this.topicId + ", value=" + this.value + '}';
	}
}
