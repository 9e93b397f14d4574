package unnamed;

public interface SummonerCharacter
{
	/**
	 * Adds the given summoned character to this summoner.
	 */
	void addSummon(NonPlayerCharacter nonPlayerCharacter);
}
