package unnamed;

public interface LevelDefinition
{
	short getMaxLevel();
}
