package unnamed;

public interface Invoker
{
	long getId();
}
