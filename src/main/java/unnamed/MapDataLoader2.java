/*
 * Replaces the counts and the global day from a big-endian buffer laid out as an int day, a short
 * entry count, then that many int key and int value pairs.
 */
package unnamed;

import java.nio.ByteBuffer;

public class MapDataLoader2 extends LimitedInventory implements ByteLoader
{

	
	public MapDataLoader2(CollectParameter step) 
	{
		super(step);
	}

	@Override
	public void loadData(byte[] bytes)
	{
		super.counts.clear();
		
		ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
		
		DayCondition.setDay( byteBuffer.getInt() );
		
		short size = byteBuffer.getShort();
		
		for(int i = 0; i < size; i++)
		{
			super.counts.put(byteBuffer.getInt(), byteBuffer.getInt() );			
		}
	}
}
