/*
 * Exposes four named fields of a character record as data-provider values, mapping each name
 * constant to a lookup on the wrapped record. The actor model for the animation field is built on
 * first request and then reused.
 */
package unnamed;

class CharacterFields extends BaseDataProvider
{
    public static final String NAME = "name";
    
    public static final String ANIM = "anim";
    
    public static final String GUILD_NAME = "guildName";
    
    public static final String LEVEL = "level";
    
    public final String[] fieldNames;
    
    private ItemRecord2 character;
    
    private ActorModel animation;
    
    public CharacterFields(ItemRecord2 character)
    {
        super();
        // The order here is the order getFields reports, and getFields hands out this same array
        // rather than a copy.
        fieldNames = new String[] { NAME, ANIM, GUILD_NAME, LEVEL };
        this.character = character;
    }
    
    @Override
    public String[] getFields()
    {
        return fieldNames;
    }
    
    @Override
    public Object getFieldValue(String name)
    {
        if (name.equals(NAME))
        {
            return character.getName();
        }
        if (name.equals(ANIM))
        {
            // created lazily on first request
            if (animation == null)
            {
                animation = GfxUtil.createActorModel(character);
            }
            return animation;
        }
        if (name.equals(GUILD_NAME))
        {
            return character.getGuildName();
        }
        if (name.equals(LEVEL))
        {
            // Concatenating the char '(' with a String gives a String, so a level text of "lvl.
            // 12" becomes "(lvl. 12)".
            return '(' + LocalizationManager.getInstance().getString("levelShort.custom", Short.valueOf(character.getFlags2())) + ')';
        }
        // Any name other than the four constants yields null, while a null name throws at the
        // first equals call.
        return null;
    }
    
    public ItemRecord2 getCharacter()
    {
        return character;
    }
}
