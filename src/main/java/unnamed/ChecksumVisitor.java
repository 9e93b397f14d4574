package unnamed;

/**
 * Visiteur calculant une somme de controle des cellules d'une carte.
 */
final class ChecksumVisitor implements CellVisitor
{
	// membres
	private int checksum;
	final CellMap source;
	
	/**
	 * @param container
	 */
	ChecksumVisitor(final CellMap container)
	{
		this.source = container;
		this.checksum = 0;
	}

	/**
	 * @return la somme de controle accumulee.
	 */
	public int getChecksum()
	{
		return checksum;
	}
	
	@Override
	public final boolean visit(short command, int zComplement)
	{
		// Overflow wraps silently; addition makes the sum independent of the order cells are
		// visited.
		checksum += source.cellData.get(command) ^ Hashing.hash(zComplement);
		// Always true, so every cell gets visited.
		return true;
	}
}
