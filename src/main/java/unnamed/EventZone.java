package unnamed;

public interface EventZone
{
	long getId();
}
