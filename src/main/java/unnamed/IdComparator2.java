/*
 * Orders Action objects by ascending id, returning only -1, 0 or 1 from the sign of their id
 * difference.
 */
package unnamed;

import java.util.Comparator;

class IdComparator2 implements Comparator<Action>
{
    @Override
    public int compare( final Action o1, final Action o2 )
    {
        if( o1.getId() - o2.getId() > 0 ) return 1;
        else if( o1.getId() - o2.getId() < 0 ) return -1;
        return 0;
    }
}
