package unnamed;

/**
 * An event handed to the scripts: its type, and the table the script receives for it.
 */
public abstract class ScriptEvent
{
	/**
	 * The type the scripts tell events apart by.
	 */
	public abstract short getEventType();

	public abstract LuaTable toPayload();
}
