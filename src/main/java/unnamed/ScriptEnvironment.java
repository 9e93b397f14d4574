package unnamed;

/**
 * What a script runs with: the id of the script and the action request it plays
 * (ScriptEnvironments.createScriptEnvironment).
 */
public interface ScriptEnvironment
{
	/**
	 * The id createScriptEnvironment picked, which is also the request's unique id.
	 */
	int getScriptId();

	ActionRequest getRequest();
}
