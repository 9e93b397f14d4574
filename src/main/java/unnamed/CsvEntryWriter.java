/*
 * Builds a comma-separated list of color=rarity entries in a shared StringBuilder, one entry per
 * test call; calls (1, 5) then (2, 7) yield 1=5,2=7.
 */
package unnamed;

class CsvEntryWriter implements ByteIntPredicate
{
	private boolean first;
	final StringBuilder builder;
	final CellData target;

	CsvEntryWriter(final CellData target, final StringBuilder builder)
	{
		this.target = target;
		this.builder = builder;
		this.first = true;
	}

	@Override
	public boolean test(final byte color, final int rarity)
	{
		// Only the first entry skips the leading comma.
		if (this.first)
		{
			this.first = false;
		}
		else
		{
			this.builder.append(",");
		}
		this.builder.append(color);
		this.builder.append("=");
		this.builder.append(rarity);
		return true;
	}
}
