/*
 * Hands out IntPoints from one of two independent lists, chosen by listId 0 or 1, so that each
 * point of a list is returned once per pass in random order. Each list has its own cursor. When
 * the cursor reaches the end, next reshuffles that list with MathUtil's random source and restarts
 * at zero. add moves the cursor to the end, so the first next after any add reshuffles the whole
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

class ShuffledCycle
{
	private final ArrayList<IntPoint> firstList;
	private int firstIndex;
	private final ArrayList<IntPoint> secondList;
	private int secondIndex;
	
    public ShuffledCycle()
    {
        firstList = new ArrayList<IntPoint>();
        secondList = new ArrayList<IntPoint>();
    }
    
    /**
     * Any listId other than 0 or 1 is ignored, and the point is not stored.
     */
    public void add(IntPoint point, byte listId)
    {
        switch (listId) {
            case 0: {
                firstList.add(point);
                firstIndex = firstList.size();
                break;
            }
            case 1: {
                secondList.add(point);
                secondIndex = secondList.size();
                break;
            }
        }
    }
    
    /**
     * Returns null for an empty list or an unknown listId. Example: with three points, calls 1 to
     * 3 return one permutation and call 4 starts a new shuffle.
     */
    public IntPoint next(byte listId)
    {
        switch (listId) {
            case 0: {
                if (firstList.size() == 0) {
                    return null;
                }
                if (firstIndex == firstList.size()) {
                    shuffleList(firstList);
                    firstIndex = 0;
                }
                final IntPoint point = firstList.get(firstIndex);
                ++firstIndex;
                return point;
            }
            case 1: {
                if (secondList.size() == 0) {
                    return null;
                }
                if (secondIndex == secondList.size()) {
                    shuffleList(secondList);
                    secondIndex = 0;
                }
                final IntPoint point = secondList.get(secondIndex);
                ++secondIndex;
                return point;
            }
            default: {
                return null;
            }
        }
    }
    
    private void shuffleList(final ArrayList<IntPoint> list)
    {
        Collections.shuffle(list, MathUtil.getRandom());
    }
}
