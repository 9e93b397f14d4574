package unnamed;

/**
 * Read-only access to a character's id, level, guild, citizen info and skills.
 */
public interface CharacterInfo
{
	CitizenInfo getCitizenInfo();

	long getGuildId();

	int getGuildNationId();

	long getId();

	short getLevel();

	SkillInventory getSkillInventory();
}
