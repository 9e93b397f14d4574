package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public interface TargetSource<T>
{
	Iterator<T> iterator();

	/**
	 * The targets the source gives, gathered from {@link #iterator} in its order.
	 */
	default Collection<T> getTargets()
	{
		// A fresh list on each call, so changes to it never reach the source.
		final ArrayList<T> targets = new ArrayList<>();
		for (final Iterator<T> it = this.iterator(); it.hasNext(); )
			targets.add(it.next());
		return targets;
	}
}
