package unnamed;

public interface SessionRequest
{
}
