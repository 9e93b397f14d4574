package unnamed;

/**
 * The weather events of the ambiance: rain beginning, and a chaos starting and ending. No data
 * gives their ids: each id is the event's place in this list.
 */
public enum WeatherType
{
	RAIN_BEGIN,
	CHAOS_START,
	CHAOS_END;

	public int getId()
	{
		// The id is the ordinal: adding or moving a constant shifts the ids after it.
		return ordinal();
	}
}
