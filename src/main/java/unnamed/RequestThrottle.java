/*
 * Sends a status request carrying a character entity's id, at most once per 60-second interval.
 */
package unnamed;

public class RequestThrottle
{
	public static long lastRequestMillis = 0;
	public static final int REQUEST_INTERVAL_MS = 60000;

	public static void requestStatusIfDue()
	{
		long now = System.currentTimeMillis();
		// A strict comparison: if the last send was at 1000, a call at 61000 is skipped and a call
		// at 61001 sends. Since the timestamp starts at 0, the first call qualifies.
		if (RequestThrottle.lastRequestMillis + REQUEST_INTERVAL_MS < now)
		{
			ActiveManager activeManager = GameContext.getInstance().getActiveManager();
			CharacterEntity entity = activeManager != null && activeManager.getCurrentId() == activeManager.getOwnerId() ? MountRegistry.getInstance().getSelectedEntity() : MountRegistry.getInstance().getLocalEntity();
			if (entity != null)
			{
				IntValueMessage msg = new IntValueMessage();
				msg.setValue(entity.getId());
				GameContext.getInstance().getConnection().send(msg);
				// The timestamp advances only after a send. With no entity, every later call tries
				// again.
				RequestThrottle.lastRequestMillis = now;
			}
		}
	}
}
