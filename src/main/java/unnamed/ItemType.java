/*
 * Enumerates breeds by short numeric code and serves as a rarity category. The stat, slot-index,
 * capacity, inventory, spell and skin queries delegate to a per-constant BreedStats, which starts
 * as BreedStats.DEFAULT and can be replaced with setData. Lookups by code or by name scan every
 * constant and fall back to NONE with a logged warning. Type, sub-type, color, tier, level, slot
 * and extra ids, and the two speeds are the same fixed values for every constant.
 */
package unnamed;

import org.apache.log4j.Logger;

public enum ItemType implements RarityCategory
{
    /**
     * Codes are not contiguous: 15 is unused, and COMMON and NONE carry negative codes.
     */
    COMMON(-2), 
    NONE(-1), 
    FECA(1), 
    OSAMODAS(2), 
    ENUTROF(3), 
    SRAM(4), 
    XELOR(5), 
    ECAFLIP(6), 
    ENIRIPSA(7), 
    IOP(8), 
    CRA(9), 
    SADIDA(10), 
    SACRIER(11), 
    PANDAWA(12), 
    ROUBLARD(13), 
    ZOBAL(14), 
    STEAMER(16), 
    SOUL(17);
    
    private static final int NO_ID = -1;
    public static final int DEFAULT_TYPE = 6;
    public static final int DEFAULT_SUB_TYPE = 0;
    private static final Logger logger;
    private final short id;
    private BreedStats breedData;
    
    private ItemType(final int id)
    {
        // Stored as a short, and every code listed above fits in that range.
        this.id = (short)id;
        this.breedData = BreedStats.DEFAULT;
    }
    
    /**
     * Linear scan over values(). For example, fromId(9) returns CRA, while fromId(15) matches
     * nothing, logs a warning and returns NONE.
     */
    public static ItemType fromId(final int id)
    {
        for (final ItemType breed : values())
        {
            if (breed.getShortCode() == id)
            {
                return breed;
            }
        }
        ItemType.logger.warn("breed inconnue id=" + id);
        return ItemType.NONE;
    }
    
    /**
     * Reports whether breedData is non-null. The constructor sets it to BreedStats.DEFAULT, and
     * setData can replace it with any value, including null.
     */
    public boolean isInitialized()
    {
        return this.breedData != null;
    }
    
    /**
     * The name is upper-cased and then compared with each constant's toString, which is its enum
     * name. So "cra" and "Cra" both give CRA, an unknown name logs and returns NONE, and a null
     * name throws at toUpperCase.
     */
    public static ItemType fromName(final String name)
    {
        final String enumName = name.toUpperCase();
        for (final ItemType breed : values())
        {
            if (breed.toString().equals(enumName))
            {
                return breed;
            }
        }
        ItemType.logger.warn("breed inconnue " + enumName);
        return ItemType.NONE;
    }
    
    /**
     * Replaces the delegate for this constant only. Because enum constants are shared, every user
     * of that breed sees the change.
     */
    public void setData(final BreedStats breedData)
    {
        this.breedData = breedData;
    }
    
    @Override
    public String toString()
    {
        return this.name();
    }
    
    public short getId()
    {
        return this.getShortCode();
    }
    
    @Override
    public short getShortCode()
    {
        return this.id;
    }
    
    @Override
    public int getLevel()
    {
        return -1;
    }
    
    @Override
    public int getSlotIndex(final FighterCharacteristic stat)
    {
        return this.breedData.getSlotIndex(stat);
    }
    
    @Override
    public float getRatio(final ItemSlot element)
    {
        return this.breedData.getRatio(element);
    }
    
    @Override
    public int getCapacity()
    {
        return this.breedData.getCapacity();
    }
    
    @Override
    public RandomCellEffectArea getInventory()
    {
        return this.breedData.getInventory();
    }
    
    @Override
    public int[] getSlotIds()
    {
        return ArrayUtils2.EMPTY_INT_ARRAY;
    }
    
    @Override
    public int[] getExtraIds()
    {
        return ArrayUtils2.EMPTY_INT_ARRAY;
    }
    
    @Override
    public byte getType()
    {
        // Same value as DEFAULT_TYPE; getSubType likewise matches DEFAULT_SUB_TYPE.
        return 6;
    }
    
    @Override
    public byte getSubType()
    {
        return 0;
    }
    
    @Override
    public int getColor()
    {
        return 5;
    }
    
    @Override
    public int getTier()
    {
        return 0;
    }
    
    @Override
    public Speed getSpriteA()
    {
        return Speed.NORMAL_WALK_SPEED;
    }
    
    @Override
    public Speed getSpriteB()
    {
        return Speed.NORMAL_RUN_SPEED;
    }
    
    @Override
    public int getRange()
    {
        // Throws for every breed, so callers must not ask a breed for its range.
        throw new UnsupportedOperationException("Pas de script de mort pour les perso joueurs");
    }
    
    @Override
    public int getValueFor(final int level, final FighterCharacteristic type)
    {
        return this.breedData.getValueFor(level, type);
    }
    
    public RankScoreCalculator getVisual()
    {
        return RankScoreCalculator.DEFAULT;
    }
    
    public TriggerBase getSpellList()
    {
        return this.breedData.getSpellList();
    }
    
    public void applySkin(final CharacterSkin skin)
    {
        this.breedData.applySkin(skin);
    }
    
    public void addListener(final Acceptor<GuildStatus> listener)
    {
        this.breedData.addListener(listener);
    }
    
    public boolean hasEffect(final GuildStatus effect)
    {
        return this.breedData.hasEffect(effect);
    }
    
    public String getShortName()
    {
        // The numeric code as text, for example "-1" for NONE and "16" for STEAMER.
        return Short.toString(this.getShortCode());
    }
    
    public void applyStat(final FighterCharacteristic type, final int count)
    {
        this.breedData.applyStat(type, count);
    }
    
    public short getSpellCost()
    {
        return this.breedData.getSpellCost();
    }

    /**
     * What the breed changes in the characteristics of a copy of one of its characters (a double).
     */
    public BreedStats getCharacteristicModifier()
    {
        return this.breedData;
    }
    
    static
    {
        logger = Logger.getLogger(ItemType.class);
    }
}
