package unnamed;

public interface BeaconCreature
{
	long getId();
}
