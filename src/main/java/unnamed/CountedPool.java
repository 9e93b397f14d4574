/*
 * An item pool that registers a CountedPoolListener for itself with PoolRegistry on construction,
 * and exposes its item list, count and active flag.
 */
package unnamed;

import java.util.ArrayList;

public class CountedPool extends AbstractItemPool
{
    protected CountedPool(final int capacity, final int guildId, final ListSink sublisteners)
    {
        super(guildId, sublisteners);

        // Runs after super(), when items is already allocated, count is 0 and active is false.
        PoolRegistry.INSTANCE.register(capacity, guildId, 12, new CountedPoolListener(this));
    }

    final ArrayList<Item5> items = new ArrayList<Item5>();

    int count;

    @Override
    public ArrayList<Item5> getItems()
    {
        // Returns the live list, so changes made by callers affect the pool.
        return items;
    }

    @Override
    public int getCount()
    {
        return count;
    }

    /** Can this item pool be used? */
    boolean active = false;

    @Override
    public boolean isActive()
    {
        return active;
    }

}
