package unnamed;

/**
 * The characteristics a record's details carry: level, hit and movement points, the five
 * characteristics, critical and armor.
 */
public class RecordStats
{
	/**
	 * The level is a short and the rest are ints; readers must match these widths.
	 */
	public short level;
	public int hp;
	public int mp;
	public int str;
	public int agi;
	public int intl;
	public int vit;
	public int dex;
	public int luck;
	public int crit;
	public int armor;
}
