package unnamed;

/**
 * Makes the data of a cloned invocation (EditContext.getFactory): a double of a character with
 * items of type T (spells for a Monster, equipment for an EquipableItem), whose inventory is
 * checked by a handler of type H (any ActionResultHandler for a Monster, one of its items for an
 * EquipableItem).
 */
public interface CloneDataFactory<T extends SpellItem, H extends ActionResultHandler<?>> {

    /** The double of the parent in the world given, with its life points, level and items. */
    SummonData create(World world, String name, BoundedValue hp, short level, CharacterBase parent, int percent, SpellInventory<T> items);

    /** A double with no data yet. */
    SummonData createEmpty();

    /** A double whose item inventory is new, of that capacity, provider and checker. */
    SummonData create(short capacity, Provider2<T, Coordinates> slots, H handler, boolean a, boolean b, boolean c);
}
