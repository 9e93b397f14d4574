package unnamed;

public enum FightFlag
{
	CANT_ATTACK,
	CANT_BE_JOINED,
	COMPANION,
	NOT_PRESENT_IN_TIMELINE;
}
