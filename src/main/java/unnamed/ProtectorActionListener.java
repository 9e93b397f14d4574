package unnamed;

/**
 * Adds each filter range (action key to range) to the builder's actions.
 */
class ProtectorActionListener implements IndexedVisitor<Range>
{
	final ProtectorBuilder builder;

	ProtectorActionListener(final ProtectorBuilder builder)
	{
		this.builder = builder;
	}

	@Override
	public boolean visit(final int key, final Range range)
	{
		this.builder.summary.add(key, range);
		// This always returns true, so the visit goes on over every range.
		return true;
	}
}
