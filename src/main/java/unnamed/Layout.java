package unnamed;

import java.util.ArrayList;

/**
 * A saved layout: an element's id, its place and size, its hidden and locked states, its kind and
 * flags, the positions it keeps (x, y, flags each), a parameter string, a few bytes of settings
 * and one extra int. {@link LayoutSerializer} writes it in that order.
 */
public class Layout {

	public short id;
	public int x;
	public int y;
	public short width;
	public short height;
	public boolean hidden;
	public boolean locked;
	public byte kind;
	public short flags;
	public final ArrayList<Position> positions = new ArrayList<Position>();
	/** Never null: the serializer encodes it as is. */
	public String params = "";
	/** Never null: written as a one-byte count and the bytes. */
	public byte[] bytes = new byte[0];
	public int extra;
}
