package unnamed;

public interface StateHandler
{
}
