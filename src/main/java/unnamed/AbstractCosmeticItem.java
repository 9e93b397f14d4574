package unnamed;

/**
 * The data of a double dressed in the look of the character it copies (CosmeticItem2): a
 * summon's data (SummonData) with the effects it carries, at a power ratio of that character, and the
 * look it takes from it (its breed, the sex and custom clothing of its look, the definition whose
 * base states it gets). Each kind makes its own instances (newInstance, createItem).
 */
public abstract class AbstractCosmeticItem extends SummonData {

    protected EffectContainer<ItemEffect> effects;
    protected EffectParams<ItemEffect, EffectSettings> params;
    protected EffectSource<ItemEffect> effectsSource;
    protected boolean weaponOnly;
    protected boolean allowSave;
    protected boolean complete;
    /**
     * 100 is full power. The first full constructor replaces it with the given ratio, and the
     * others keep 100.
     */
    protected int percentage = 100;
    /** The breed of the character copied, 0 when none. */
    protected short breedId;
    /** The sex of the copied look: 0 male, 1 female. */
    protected byte sex;
    /** The variant of the copied look (the last digit of the double's appearance id). */
    protected int variantIndex;
    /** The custom clothing of the copied look: its frame (FrameCache.formatPath21). */
    protected int appearanceData;
    /** The definition whose base states the double gets: the copied character's when it is one, else none. */
    protected ItemDefinition baseEffects = ItemDefinition.EMPTY;

    protected AbstractCosmeticItem() {
        super();
    }

    /**
     * The double of the character copied: its type, name, life points and level (its cap too), the
     * power ratio and the effects it carries; it takes the character's name and breed.
     */
    protected AbstractCosmeticItem(final short typeId, final String name, final int hp, final short level, final CharacterBase copied, final int percent, final EffectContainer<ItemEffect> effects) {
        // The level is passed twice, so the double's level and its cap are equal. copied must not
        // be null: its name and breed are read right after.
        super(typeId, name, hp, level, level);
        // Replaces the name passed in, so the double takes the copied character's name.
        this.setName(copied.getName());
        this.percentage = percent;
        this.effects = effects;
        this.breedId = copied.getBreedId();
        // baseEffects stays EMPTY unless the breed is an ItemDefinition. instanceof is false on a
        // null breed too.
        if (copied.getBreed() instanceof ItemDefinition) {
            this.baseEffects = (ItemDefinition) copied.getBreed();
        }
    }

    /**
     * A double with no look yet, its effects to come from the source given with those parameters.
     */
    protected AbstractCosmeticItem(final short typeId, final EffectParams<ItemEffect, EffectSettings> params, final EffectSource<ItemEffect> effectsSource, final boolean weaponOnly, final boolean allowSave, final boolean complete) {
        // Sets no look and no effects: effects stays null here, so getEffects returns null until
        // it is set.
        super();
        this.params = params;
        this.effectsSource = effectsSource;
        this.weaponOnly = weaponOnly;
        this.allowSave = allowSave;
        this.complete = complete;
    }

    /** A double of the same kind with no data yet. */
    public abstract AbstractCosmeticItem newInstance();

    /**
     * Mirrors the constructor with the same parameters, for the subclass's own kind.
     */
    public abstract AbstractCosmeticItem createItem(short typeId, String name, int hp, short level, CharacterBase copied, int percent, EffectContainer<ItemEffect> effects);

    public abstract AbstractCosmeticItem createItem(short typeId, EffectParams<ItemEffect, EffectSettings> params, EffectSource<ItemEffect> effectsSource, boolean weaponOnly, boolean allowSave, boolean complete);

    /** Puts the double's data on the target, the copied character giving the rest (applyTo). */
    public void applyCosmetic(final CharacterBase target, final CharacterBase copied) {
        // Only hands over to applyTo with the same two characters.
        this.applyTo(target, copied);
    }

    public short getBreedId() {
        return this.breedId;
    }

    public byte getSex() {
        return this.sex;
    }

    public void setSex(final byte sex) {
        this.sex = sex;
    }

    public void setVariantIndex(final int variantIndex) {
        this.variantIndex = variantIndex;
    }

    public void setAppearanceData(final int appearanceData) {
        this.appearanceData = appearanceData;
    }

    public EffectContainer<ItemEffect> getEffects() {
        return this.effects;
    }
}
