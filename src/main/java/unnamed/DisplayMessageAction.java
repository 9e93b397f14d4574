package unnamed;

public interface DisplayMessageAction
{
}
