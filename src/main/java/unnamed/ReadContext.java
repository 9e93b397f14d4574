package unnamed;

/**
 * The decode context of a record list: the connection's protocol context.
 */
public interface ReadContext extends ProtocolContext
{
}
