package unnamed;

/**
 * The cooldowns of the slots of a timed holder: slot i waits COOLDOWN_TURNS[i] turns before the
 * holder moves to the next slot.
 */
public final class CooldownTable
{
	public static final long[] COOLDOWN_TURNS = { 1L, 2L, 3L };

	private CooldownTable()
	{
	}
}
