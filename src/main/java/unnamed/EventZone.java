package unnamed;

public interface EventZone
{
	Object getId();
}
