package unnamed;

public enum Speed
{
	NORMAL_RUN_SPEED,
	NORMAL_WALK_SPEED;
}
