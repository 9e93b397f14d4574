package unnamed;

public interface WarpZone
{
	Object getId();
}
