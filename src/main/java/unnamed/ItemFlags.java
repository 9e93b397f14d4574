package unnamed;

public interface ItemFlags<T>
{
	Object hasFlag(long id);
}
