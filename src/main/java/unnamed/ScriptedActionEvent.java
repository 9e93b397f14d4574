package unnamed;

/**
 * Implementations tell their kind apart by the byte getType answers.
 */
public interface ScriptedActionEvent
{
	byte getType();
}
