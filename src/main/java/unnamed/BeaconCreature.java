package unnamed;

public interface BeaconCreature
{
	Object getId();
}
