package unnamed;

/**
 * An ambiance condition on a weather event of one type: it accepts the unit target that stands
 * for the event (its element id is the weather type's id), at any level. It reads, writes and
 * clones as the element condition it extends (ElementLevelFilter, type 1).
 */
public class RainBeginElement extends ElementLevelFilter
{
	public RainBeginElement(final WeatherType type)
	{
		// A null type fails here, on getId, before the filter is built.
		super(type.getId(), (short) -1, (short) -1);
	}
}
