package unnamed;

public interface LevelProvider
{
	CastCriteria getCriteria();

	double getWeight();

	int getFlags();

	int getLength();

	short getMaxLevel();

	short getMinLevel();
}
