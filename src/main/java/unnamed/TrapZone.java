package unnamed;

public interface TrapZone
{
	Object getId();
}
