/*
 * Orders by ascending id, comparing without subtracting and so without overflow.
 */
package unnamed;

import java.util.Comparator;

final class IdComparator3 implements Comparator<Identifiable4>
{
	@Override
	public int compare(Identifiable4 o1, Identifiable4 o2)
	{
		return Integer.valueOf(o1.getId()).compareTo(o2.getId());
	}
}
