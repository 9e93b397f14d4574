package unnamed;

public interface Caster2<T>
{
	boolean isFull();
}
