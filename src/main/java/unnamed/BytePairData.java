/*
 * Holds two bytes read in order from a BinaryReader: first primary, then value.
 */
package unnamed;

public class BytePairData
{
	protected byte primary;
	protected byte value;
	
	public byte getPrimary()
	{
		return primary;
	}
	
	public byte getValue()
	{
		return value;
	}
	
	public void read(BinaryReader buffer)
	{
		primary = buffer.get();
		value = buffer.get();
	}
}
