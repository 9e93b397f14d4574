package unnamed;

public enum DisplayPriority
{
	DEAD_NPC;
}
