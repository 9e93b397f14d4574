package unnamed;

/**
 * The server system the client plays on, as the server's properties name it: its id. reset reads
 * it again each time those properties change (SystemResetTask, registered here as ResetService
 * registers its task).
 */
public final class SystemManager
{
	private static int serverId;

	static
	{
		// Read before the listener is added, so the id is set even if the properties never change.
		reset();
		FieldAccessor2.INSTANCE.addListener(new SystemResetTask());
	}

	private SystemManager()
	{
	}

	public static void reset()
	{
		serverId = FieldAccessor2.INSTANCE.getInt(ServerProperty.SERVER_ID);
	}

	public static int getServerId()
	{
		return serverId;
	}
}
