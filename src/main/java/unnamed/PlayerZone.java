package unnamed;

public interface PlayerZone
{
	Object getId();
}
