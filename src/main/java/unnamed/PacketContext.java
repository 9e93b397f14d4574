package unnamed;

public interface PacketContext
{
}
