package unnamed;

public interface PlayerZone
{
	long getId();
}
