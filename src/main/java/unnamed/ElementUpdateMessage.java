package unnamed;

public interface ElementUpdateMessage
{
}
