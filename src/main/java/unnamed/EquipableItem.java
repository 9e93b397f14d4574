package unnamed;

/**
 * The data of a double that wears items (SummonDouble): a summon's data (SummonData) with the items it
 * carries, at a power ratio of the character it copies, and the look it takes from that
 * character (its breed, the variant and clothing of its look, the definition whose base states it
 * gets; ClothingItem dresses a character in it). The default one makes the others.
 */
public class EquipableItem extends SummonData implements CloneDataFactory<LeveledSpell, ActionResultHandler<LeveledSpell>> {
    /**
     * Shared factory instance returned by getDefault; its create methods build the other doubles.
     * Its items stay null.
     */
    private static final EquipableItem DEFAULT = new EquipableItem();

    protected SpellInventory<LeveledSpell> items;
    /**
     * Power ratio in percent. It stays 100 unless the parent-based constructor sets it.
     */
    protected int percentage = 100;
    /** The breed of the character copied, 0 when none. */
    protected short breedId;
    /** The variant of the copied look: 0 the first (ClothingItem's body breed x 10 + 4), else the second. */
    protected int variant;
    /** The clothing of the copied look: the frame of its custom clothing (FrameCache.formatPath21). */
    protected int HideEquipmentSet;
    /** The definition whose base states the double gets: the copied character's when it is one, else none. */
    protected ItemDefinition baseEffects = ItemDefinition.EMPTY;

    public EquipableItem() {
        // items stays null here; only the other two constructors set it.
        super();
    }

    public EquipableItem(final short capacity, final Provider2<LeveledSpell, Coordinates> slots, final ActionResultHandler<LeveledSpell> handler, final boolean a, final boolean b, final boolean c) {
        super();
        // capacity, slots, handler and the three flags go to the inventory as given.
        this.items = new SpellInventory<LeveledSpell>(capacity, slots, handler, a, b, c);
    }

    /**
     * The double of the parent: its name, the given type, life points and level, the parent's
     * breed, and the items given.
     */
    public EquipableItem(final short typeId, final String name, final int hp, final short level, final CharacterBase parent, final int percent, final SpellInventory<LeveledSpell> items) {
        // The base gets typeId, name, hp and level, with the parent's breed id as its last
        // argument.
        super(typeId, name, hp, level, parent.getBreedId());
        // The name argument is then replaced by the parent's name, so the double always bears the
        // copied character's name.
        this.setName(parent.getName());
        this.percentage = percent;
        this.items = items;
        this.breedId = parent.getBreedId();
        // Only a breed that is an ItemDefinition gives base states; otherwise baseEffects stays
        // EMPTY.
        if (parent.getBreed() instanceof ItemDefinition) {
            this.baseEffects = (ItemDefinition) parent.getBreed();
        }
    }

    public static EquipableItem getDefault() {
        return DEFAULT;
    }

    @Override
    public EquipableItem create(final World world, final String name, final BoundedValue hp, final short level, final CharacterBase parent, final int percent, final SpellInventory<LeveledSpell> items) {
        // A null hp becomes 0 life points, and the parent's breed id is used as the type id. For
        // example, breed 7 with no hp gives type 7 and hp 0.
        return new EquipableItem(parent.getBreedId(), name, hp == null ? 0 : hp.value(), level, parent, percent, items);
    }

    /** The double of the parent, as the constructor makes it. */
    public EquipableItem create(final short typeId, final String name, final int hp, final short level, final CharacterBase parent, final int percent, final SpellInventory<LeveledSpell> items) {
        return new EquipableItem(typeId, name, hp, level, parent, percent, items);
    }

    @Override
    public EquipableItem createEmpty() {
        return new EquipableItem();
    }

    /** A double with no data yet (createEmpty). */
    public EquipableItem copy() {
        // Nothing is copied: the result is a fresh empty double with none of this one's data.
        return this.createEmpty();
    }

    @Override
    public EquipableItem create(final short capacity, final Provider2<LeveledSpell, Coordinates> slots, final ActionResultHandler<LeveledSpell> handler, final boolean a, final boolean b, final boolean c) {
        return new EquipableItem(capacity, slots, handler, a, b, c);
    }

    /** Puts the double's data on the target, the source being the character copied (applyTo). */
    public void apply(final CharacterBase target, final CharacterBase source) {
        this.applyTo(target, source);
    }

    public short getBreedId() {
        return this.breedId;
    }

    public int getVariantIndex() {
        return this.variant;
    }

    public void setVariantIndex(final int variant) {
        this.variant = variant;
    }

    public void setClothing(final int clothing) {
        this.HideEquipmentSet = clothing;
    }
}
