package unnamed;

public interface CharacterInfo
{
	CitizenInfo getCitizenInfo();

	long getGuildId();

	int getGuildNationId();

	long getId();

	int getLevel();

	SkillInventory getSkillInventory();
}
