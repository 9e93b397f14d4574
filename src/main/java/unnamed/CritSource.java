package unnamed;

/**
 * Where a message being received takes its critical rolls from (IncomingMessage keeps it).
 */
public interface CritSource
{
}
