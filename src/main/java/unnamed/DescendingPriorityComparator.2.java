package unnamed;

import java.util.Comparator;

class DescendingPriorityComparator implements Comparator<Prioritized>
{
	final Owner5 owner;

	DescendingPriorityComparator(Owner5 owner)
	{
		this.owner = owner;
	}

	@Override
	public int compare(Prioritized object1, Prioritized object2)
	{
		// Higher priority sorts first.
		return object2.getPriority() - object1.getPriority();
	}
}
