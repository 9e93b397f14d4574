package unnamed;

import java.util.ArrayList;
import java.util.Collections;

class ShuffleBag
{
	private ArrayList<Item14> items = new ArrayList<Item14>();
	private int index;

	public void add(Item14 item)
	{
		items.add(item);
		// Moving index to the end makes the next call reshuffle, including the new item.
		this.index = items.size();
	}

	public Item14 next()
	{
		if (items.size() == 0)
		{
			return null;
		}
		// Each item is returned once per pass before the next shuffle.
		if (index == items.size())
		{
			reshuffle();
			index = 0;
		}
		Item14 item = items.get(index);
		index++;
		return item;
	}

	private void reshuffle()
	{
		Collections.shuffle(items, MathUtil.getRandom());
	}
}
