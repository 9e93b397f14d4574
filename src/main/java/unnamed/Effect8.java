package unnamed;

public interface Effect8
{
	int getActionId();

	boolean getArea();

	PathFinderBase getDefaultPathFinder();

	short getDefinition();

	Object getEffectContainer();

	int getEffectId();

	ItemFlags getFlags();

	Controller5 getId();

	int getIntParam(int value, short code, RandomizationMode randomizationMode);

	int getLevel();

	int getMaxLevel();

	Object getMaxTargets();

	boolean getMessageTypeId();

	boolean getMinLevel();

	int getOrder();

	float getParam(int value);

	float getParam(int value, short code);

	int getParamCount();

	float getShortValue(short code);

	Object getTargetArea();

	CastCriteria getTargetCriteria();

	Object getTargetValidator();

	boolean getTypeId();

	boolean getValueAtLevel(short code);

	boolean hasProperty(long id);

	boolean hasTargetHandling();

	boolean ignoresTargetCell();

	boolean isDisplayable();

	boolean isRangeEffect();

	boolean isTargetEffect();

	boolean isVisible();
}
