package unnamed;

/**
 * What a connection knows to decode the packets it receives: the effect areas of its fight.
 */
public interface ProtocolContext extends AreaResolver
{
}
