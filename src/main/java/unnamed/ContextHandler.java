package unnamed;

public interface ContextHandler
{
	int getContextType();
}
