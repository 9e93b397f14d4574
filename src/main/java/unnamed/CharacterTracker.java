package unnamed;

public enum CharacterTracker
{
	INSTANCE;
}
