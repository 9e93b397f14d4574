package unnamed;

/**
 * An action waiting in a character's queue, found there by its id, code and criteria.
 */
public interface QueuedAction extends Linkable
{
}
