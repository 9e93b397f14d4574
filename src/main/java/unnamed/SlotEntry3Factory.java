/*
 * Builds SlotEntry3 objects by passing every create argument straight to the constructor, and
 * reports SlotEntry3.TYPE as its type.
 */
package unnamed;

final class SlotEntry3Factory implements Factory<SlotEntry3>
{
    @Override
    public SlotEntry3 create(final long id, final int minLevel, final int maxLevel, final boolean locked, final Iterable<CitizenStatus> statuses) {
        return new SlotEntry3(id, minLevel, maxLevel, locked, statuses);
    }
    
    @Override
    public ConditionValue getType() {
        return SlotEntry3.TYPE;
    }
}
