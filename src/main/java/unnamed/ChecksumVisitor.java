package unnamed;

/**
 * Visiteur calculant une somme de controle des entrees d'une table short -> int.
 */
final class ChecksumVisitor implements ShortIntCallback
{
	// membres
	private int checksum;
	final ShortIntMap source;
	
	/**
	 * @param container
	 */
	ChecksumVisitor(final ShortIntMap container)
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
		checksum += source.hash(command) ^ Hashing.hash(zComplement);
		// Always true, so every cell gets visited.
		return true;
	}
}
