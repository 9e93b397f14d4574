package unnamed;

/**
 * Adds each element range (spell id to level range) to the builder's spells.
 */
class ProtectorSpellListener implements IndexedVisitor<Range>
{
	final ProtectorBuilder builder;

	ProtectorSpellListener(final ProtectorBuilder builder)
	{
		this.builder = builder;
	}

	@Override
	public boolean visit(final int key, final Range range)
	{
		this.builder.stats.add(key, range);
		// This always returns true, so every range reaches the builder's spell list.
		return true;
	}
}
