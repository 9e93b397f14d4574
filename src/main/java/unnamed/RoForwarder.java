/*
 * Copies every color and rarity pair it is tested with into its target, returning true.
 */
package unnamed;

class RoForwarder implements ByteIntPredicate
{
	final CellData target;

	RoForwarder(final CellData target)
	{
		this.target = target;
	}

	@Override
	public boolean test(final byte color, final int rarity)
	{
		this.target.put(color, rarity);
		return true;
	}
}
