package unnamed;

/**
 * What ProtectorCache gathers about a protector before Serializers.PROTECTOR writes it and
 * Factories.PROTECTOR reads it back as a CharacterEntity.
 */
public class ProtectorBuilder
{
	public int id;
	public StatGroup stats;
	public LevelGroup levelInfo;
	public SpellList spells;
	public ActionList actions;
	/**
	 * The buff ids of the protector's buff list, empty until the list is loaded.
	 */
	public int[] buffIds = new int[0];
}
