package unnamed;

public interface BitMask
{
	boolean contains(long id);
}
