package unnamed;

/**
 * Makes the environment a scripted action request runs its script in (ScriptedActionCommand):
 * the script of the given id, or, for id 0 (none given), the request's own script (the one of its
 * action id).
 */
public final class ScriptEnvironments
{
	private static final ScriptEnvironments INSTANCE = new ScriptEnvironments();

	private ScriptEnvironments()
	{
	}

	public static ScriptEnvironments getInstance()
	{
		return INSTANCE;
	}

	public ScriptEnvironment createScriptEnvironment(final int scriptId, final ActionRequest request)
	{
		// Id 0 means none was given: scriptId 0 with action id 57 gives 57.
		final int id = scriptId != 0 ? scriptId : request.getActionId();
		// The request itself is changed, so a second environment made from the same request
		// overwrites its unique id.
		request.setUniqueId(id);
		return new ScriptEnvironment()
		{
			@Override
			public int getScriptId()
			{
				return id;
			}

			@Override
			public ActionRequest getRequest()
			{
				return request;
			}
		};
	}
}
