package unnamed;

public enum CooldownTable
{
	COOLDOWN_TURNS;
}
