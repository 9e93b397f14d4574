package unnamed;

public interface ContextProvider<T>
{
	Object getBoard();

	Object getDrawables();

	Object getLayers();
}
