package unnamed;

public interface Broadcaster
{
}
