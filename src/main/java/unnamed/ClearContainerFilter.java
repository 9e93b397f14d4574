package unnamed;

/**
 * Empties each bag it visits and goes on to the next.
 */
final class ClearContainerFilter implements Acceptor<GroupRepository>
{
	@Override
	public boolean accept(final GroupRepository bag)
	{
		bag.clear();
		// Returning true lets the visit go on to the next bag.
		return true;
	}
}
