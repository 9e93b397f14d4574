package unnamed;

public interface ClientRenderer
{
}
