/*
 * Message type whose only behaviour is returning the fixed id 101.
 */
package unnamed;

public class Message101 implements Identifiable
{
	@Override
	public int getId()
	{
		return 101;
	}
}
