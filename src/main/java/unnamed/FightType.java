package unnamed;

public enum FightType
{
	DUEL,
	PROTECTOR_ASSAULT,
	PVE;

	public boolean isValid()
	{
		return this.valid;
	}
}
