package unnamed;

/**
 * A monster as the nation rank scores count it: its nation and its level.
 */
public interface RankedCharacter
{
	NationAffiliation getAffiliation();

	short getLevel();
}
