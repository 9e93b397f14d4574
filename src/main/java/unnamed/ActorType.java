package unnamed;

public enum ActorType
{
	COMPANION,
	PLAYER_CHARACTER;
}
