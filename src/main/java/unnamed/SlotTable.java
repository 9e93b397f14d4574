/*
 * Reads a tile record and then, in fixed order, its bonus counters, a 9×9 grid and a list of slot
 * entries, and exposes each of them.
 */
package unnamed;

import org.apache.log4j.Logger;

public class SlotTable extends TileCatalog {
	private final static Logger logger = Logger.getLogger(SlotTable.class);
	private final ItemBonusData counters = new ItemBonusData();
	private final Grid grid = new Grid((byte) 9, (byte) 9);
	
	private SlotEntry[] slots;
	
	public SlotTable(int tileId) {
		super(tileId);
	}

	@Override
	public void readFrom(ByteReader resource) {
		super.readFrom(resource);
		counters.readFrom(resource);
		grid.readFrom(resource);
		readSlots(resource);
	}
	
	private void readSlots(ByteReader resource) {
		// The count is read as an unsigned short (0–65535). slots stays null until readFrom has
		// run.
		int count = resource.readShort() & 0xFFFF;
		slots = new SlotEntry[count];
		for (int i = 0; i < count; i++) 
			slots[i] = SlotEntry.read(resource);
	}
	
	public ItemBonusData getCounters() {
		return counters;
	}
	
	Grid getGrid() {
		return grid;
	}
	
	SlotEntry[] getSlots() {
		return slots;
	}

}
