package unnamed;

public interface CharacterInfo
{
	CitizenInfo getCitizenInfo();

	long getGuildId();

	NationRelation getGuildNationId();

	Object getId();

	int getLevel();

	Object getSkillInventory();
}
