package unnamed;

public interface RankedCharacter
{
	Object getAffiliation();

	int getLevel();
}
