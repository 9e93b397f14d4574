/*
 * Returns its items in random order, reshuffling each time all of them have been handed out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

class ShuffleBag
{
	private ArrayList<UiComponent> items = new ArrayList<UiComponent>();
	private int index;

	public void add(UiComponent item)
	{
		items.add(item);
		// Setting index to the size forces a reshuffle on the next call. For example, after adding
		// A, B and C, index is 3, and next() shuffles and returns element 0.
		this.index = items.size();
	}

	public UiComponent next()
	{
		if (items.size() == 0)
		{
			return null;
		}
		// An empty bag returns null before any shuffle.
		if (index == items.size())
		{
			reshuffle();
			index = 0;
		}
		UiComponent item = items.get(index);
		index++;
		return item;
	}

	private void reshuffle()
	{
		Collections.shuffle(items, MathUtil.getRandom());
	}
}
