/*
 * Skill reference that adds a rarity. Its name and description are looked up by id from the
 * localization manager, in text categories 22 and 23.
 */
package unnamed;

public class LocalizedDescriptor extends AbstractReferenceSkill
{
    private final int rarity;
    
    public LocalizedDescriptor(final int id, final SkillType skillType, final int[] primaryIds, final int[] secondaryIds, final int value, final boolean flag, final int rarity) {
        super(id, skillType, primaryIds, secondaryIds, value, flag, null);
        this.rarity = rarity;
    }
    
    public String getName() {
        return LocalizationManager.getInstance().getText(22, this.getId());
    }
    
    public String getDescription() {
        return LocalizationManager.getInstance().getText(23, this.getId());
    }
    
    /**
     * The item id is the same value as the skill id.
     */
    public int getItemId() {
        return this.getId();
    }
    
    public int getRarity() {
        return this.rarity;
    }
}
