package unnamed;

public interface Provider2<T, U>
{
	Item9 provide(Query context);
}
