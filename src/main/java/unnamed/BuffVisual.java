package unnamed;

public interface BuffVisual
{
	Object getId();
}
