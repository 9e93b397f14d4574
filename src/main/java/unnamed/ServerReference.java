package unnamed;

public interface ServerReference
{
}
