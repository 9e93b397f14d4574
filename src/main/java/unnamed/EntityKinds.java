package unnamed;

public enum EntityKinds
{
	NPC;
}
