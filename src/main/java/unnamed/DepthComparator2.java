/*
 * Compares integer ids by the sort order of the registry items they resolve to, so lower sort
 * orders come first; one shared instance serves everyone.
 */
package unnamed;

import java.util.Comparator;

class DepthComparator2 implements Comparator<Integer>
{
    private DepthComparator2()
    {
    }

    @Override
    public int compare(Integer o1, Integer o2)
    {
        ItemBase obj1 = EntityRegistry.getInstance().getById(o1);
        ItemBase obj2 = EntityRegistry.getInstance().getById(o2);

        // An unregistered id compares equal to anything.
        if (obj1 == null || obj2 == null)
            return 0;

        return obj1.getDefinition().getSortOrder() - obj2.getDefinition().getSortOrder();
    }

    static final DepthComparator2 INSTANCE = new DepthComparator2();
}
