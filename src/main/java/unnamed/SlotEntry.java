package unnamed;

/**
 * Immutable holder; all fields are final and set only in the constructor.
 */
public class SlotEntry {
	private final int slot;
	private final int level;
	private final float weight;
	private final String label;
	private final int cost;
	private final ByteMap effect;

	/**
	 * Arguments are stored as given; label and effect may be null, and the effect map is kept by
	 * reference.
	 */
	public SlotEntry(int slot, int level, float weight, String label, int cost, ByteMap effect) {
		this.slot = slot;
		this.level = level;
		this.weight = weight;
		this.label = label;
		this.cost = cost;
		this.effect = effect;
	}

	/**
	 * Reads an entry as its fields are declared, at the widths of their types: slot int, level
	 * int, weight float, label string, cost int, then the effect map as an unsigned byte count of
	 * (key byte, value byte) pairs. No file gives this layout.
	 */
	public static SlotEntry read(ByteReader reader) {
		int slot = reader.readInt();
		int level = reader.readInt();
		float weight = reader.readFloat();
		String label = reader.readString();
		int cost = reader.readInt();
		int count = reader.readUnsignedByte();
		ByteMap effect = new ByteMap(count);
		for (int i = 0; i < count; i++) {
			effect.put(reader.readByte(), reader.readByte());
		}
		return new SlotEntry(slot, level, weight, label, cost, effect);
	}

	public int getSlot() {
		return slot;
	}

	public int getLevel() {
		return level;
	}

	public float getWeight() {
		return weight;
	}

	public String getLabel() {
		return label;
	}

	public int getCost() {
		return cost;
	}

	public ByteMap getEffect() {
		return effect;
	}
	
	
}
