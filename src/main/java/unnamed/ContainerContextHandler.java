package unnamed;

public interface ContainerContextHandler
{
}
