/*
 * Orders Vectors by their first element through a delegate comparator, and reverses the sign for
 * descending order. Nulls and empty vectors get fixed places, and a pair that is not two Vectors
 * compares as equal.
 */
package unnamed;

import java.util.Comparator;
import java.util.Vector;

class VectorFirstElementComparator implements Comparator
{
    final Comparator delegate;
    final int direction;

    VectorFirstElementComparator(Comparator delegate, boolean ascending)
    {
        this.delegate = delegate;
        // Every non-zero result is multiplied by direction. With ascending false, a null a returns
        // 1 and so sorts after b.
        this.direction = ascending ? 1 : -1;
    }

    @Override
    public int compare(Object a, Object b)
    {
        if (a == b)
        {
            return 0;
        }
        else if (a == null)
        {
            return -1 * direction;
        }
        else if (b == null)
        {
            return 1 * direction;
        }
        else if (a instanceof Vector && b instanceof Vector)
        {
            Vector vectorA = (Vector)a;
            Vector vectorB = (Vector)b;
            // An empty a sorts after b when ascending, because it returns 1. For example, []
            // against [7] gives 1, or -1 when descending.
            if (vectorA.size() < 1)
            {
                return 1 * direction;
            }
            else if (vectorB.size() < 1)
            {
                return -1 * direction;
            }
            else
            {
                Object firstA = vectorA.get(0);
                Object firstB = vectorB.get(0);
                return delegate.compare(firstA, firstB) * direction;
            }
        }
        else
        {
            return 0;
        }
    }
}
