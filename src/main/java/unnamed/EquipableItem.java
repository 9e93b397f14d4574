package unnamed;

/**
 * The data of a double that wears items (SummonDouble): a summon's data (Slot2) with the items it
 * carries, at a power ratio of the character it copies. The default one makes the others.
 */
public class EquipableItem extends Slot2 implements CloneDataFactory<Entity4> {
    private static final EquipableItem DEFAULT = new EquipableItem();

    protected ItemContainer6<Entity4> items;
    protected int percentage = 100;

    public EquipableItem() {
        super();
    }

    public EquipableItem(final short capacity, final Provider2<Entity4, Coordinates> slots, final ActionResultHandler<?> handler, final boolean a, final boolean b, final boolean c) {
        super();
        this.items = new ItemContainer6<Entity4>(capacity, slots, handler, a, b, c);
    }

    /**
     * The double of the parent: its name, the given type, life points and level, the parent's
     * breed, and the items given.
     */
    public EquipableItem(final short typeId, final String name, final int hp, final short level, final Context6 parent, final int percent, final ItemContainer6<Entity4> items) {
        super(typeId, name, hp, level, parent.getBreedId());
        this.setName(parent.getName());
        this.percentage = percent;
        this.items = items;
    }

    public static EquipableItem getDefault() {
        return DEFAULT;
    }

    @Override
    public EquipableItem create(final World world, final String name, final BoundedValue hp, final short level, final Context6 parent, final int percent, final ItemContainer6<Entity4> items) {
        return new EquipableItem(parent.getBreedId(), name, hp == null ? 0 : hp.value(), level, parent, percent, items);
    }

    @Override
    public EquipableItem createEmpty() {
        return new EquipableItem();
    }

    @Override
    public EquipableItem create(final short capacity, final Provider2<Entity4, Coordinates> slots, final ActionResultHandler<?> handler, final boolean a, final boolean b, final boolean c) {
        return new EquipableItem(capacity, slots, handler, a, b, c);
    }
}
