/*
 * Plain mutable holder of seven public short item fields with no logic.
 */
package unnamed;

public final class ItemStats2 {

	public short level;
	public short slotX;
	public short slotY;
	public short durability;
	public short quality;
	public short rarity;
	public short flags;
}
