package unnamed;

public interface TrapZone
{
	long getId();
}
