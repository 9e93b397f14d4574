package unnamed;

import java.util.ArrayList;

/**
 * The own-device criterion (TimeSeries) under the name the hour segments use.
 */
public abstract class TimedSegmentBase extends TimeSeries
{
	/**
	 * Adds nothing; the criterion logic is TimeSeries' own.
	 */
	protected TimedSegmentBase(final ArrayList<FormulaElement> arguments)
	{
		super(arguments);
	}
}
