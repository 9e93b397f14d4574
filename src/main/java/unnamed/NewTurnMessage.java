package unnamed;

public interface NewTurnMessage
{
}
