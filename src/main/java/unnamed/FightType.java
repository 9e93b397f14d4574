package unnamed;

public enum FightType
{
	DUEL,
	PROTECTOR_ASSAULT,
	PVE;
}
