package unnamed;

public interface CopyContext
{
	Direction getDirection();
}
