package unnamed;

public interface WarpZone
{
	long getId();
}
