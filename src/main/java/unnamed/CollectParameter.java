/*
 * Collect settings for a widget part: a capacity, a lock flag, a reserved value and a map from
 * item id to quantity, exposed as item limits with no level requirement.
 */
package unnamed;

import java.util.Arrays;

public class CollectParameter extends BaseWidgetPart implements ItemLimits {

    private final short capacity;
    private final boolean locked;
    private final int reserved;
    private final IntIntMap items = new IntIntMap();

    public CollectParameter(int cellId, int direction, short capacity, boolean locked, int reserved) {
	super(cellId, direction, ChaosLevel.NO_CHAOS, 0);
	this.capacity = capacity;
	this.locked = locked;
	this.reserved = reserved;
    }

    public short getCapacity() {
	return capacity;
    }

    public boolean isLocked() {
	return locked;
    }

    public void addItem(int key, int value) {
	items.put(key, value);
    }

    public IntMapIterator getItems() {
	return items.newIterator();
    }
    
    public boolean hasItems() {
    	// A nonzero reserved value counts as having items even when the map is empty.
    	return reserved != 0 || !items.isEmpty();
    }
    
    public int getItem(int genericID) {
    	return items.get(genericID);
    }

	public int getReserved() {
		return reserved;
	}

	@Override
	public String toString() {
		// Only item ids are listed, not their quantities, and the reserved value is left out.
		return "IECollectParameter{" + "m_capacity=" + capacity + ", m_locked=" + locked + ", m_items=" + Arrays.toString(this.items.keys()) + '}';
	}

	/** The limits count at any level. */
	@Override
	public int getRequiredLevel() {
		return 0;
	}

	/** The most of each item id that may be collected. */
	@Override
	public IntIntIterator quantityIterator() {
		return new IntIntIterator(items);
	}
}
