package unnamed;

public enum DisplayRegistry
{
	INSTANCE;
}
