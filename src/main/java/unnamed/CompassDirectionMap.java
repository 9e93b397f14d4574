/*
 * Holds a table from each CompassDirection ordinal to a case number, 1 to 4 for the four
 * diagonals, filled once when the class loads; every other direction keeps 0.
 */
package unnamed;

public class CompassDirectionMap
{
	// Maps each direction's ordinal to its case index for switch statements
	public static final int[] $SwitchMap$unnamed$CompassDirection = new int[CompassDirection.values().length];
	
	static
	{
		// Each store has its own try, so a constant missing at run time leaves only its slot at 0.
		try
		{
			$SwitchMap$unnamed$CompassDirection[CompassDirection.NORTH_EAST.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$unnamed$CompassDirection[CompassDirection.NORTH_WEST.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$unnamed$CompassDirection[CompassDirection.SOUTH_WEST.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			$SwitchMap$unnamed$CompassDirection[CompassDirection.SOUTH_EAST.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
	}
}
