package unnamed;

/**
 * A message shown on the fight interface (its text key), as a fight event.
 */
public interface FightMessageEvent
{
	static FightInterfaceMessage create(final int id, final int type, final int delay, final String messageKey)
	{
		// The method is static on the interface, so it is called as FightMessageEvent.create, not
		// through an instance.
		return new FightInterfaceMessage(id, type, delay, messageKey);
	}
}
