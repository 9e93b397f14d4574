package unnamed;

public enum Allocators
{
	NPC;
}
