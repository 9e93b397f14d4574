package unnamed;

public interface Invoker
{
	Object getId();
}
