package unnamed;

/**
 * Tells a fight that a new turn starts.
 */
public interface NewTurnMessage
{
}
