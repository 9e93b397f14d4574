package unnamed;

public enum GameData
{
	INSTANCE;
}
