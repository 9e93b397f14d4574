package unnamed;

public enum NetworkDispatcher
{
	INSTANCE;
}
