/*
 * Overrides getId so that every instance reports the same constant, 3152.
 */
package unnamed;

public class StaticIdWidget extends TitledRecord
{

	@Override
	public int getId()
	{
		return 3152;
	}

}
