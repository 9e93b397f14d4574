package unnamed;

/**
 * The state of an item placed in the world, as ItemStateSerializer2 fills it: its type, name and
 * flags, when it was placed and when it goes, its size, kind, shape and effect data, its direction
 * and how long it lasts. (ItemStateSerializer2 keeps its flags as an int, which the summon record
 * SummonRecord keeps as a byte: the two are different records.)
 */
public class PlacedItemState
{
	public short typeId;
	public String name;
	/**
	 * Kept as an int, unlike SummonRecord's byte flags; the two records are not interchangeable.
	 */
	public int flags;
	public long startTime;
	public long endTime;
	public short width;
	public short height;
	public byte kind;
	public ShapeData shapeData;
	public EffectData effectData;
	public int direction;
	public long duration;
}
