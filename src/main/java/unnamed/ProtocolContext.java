package unnamed;

public interface ProtocolContext
{
}
