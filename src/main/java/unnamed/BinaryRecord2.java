package unnamed;

public class BinaryRecord2 {

	protected int x;
	protected int y;
    protected int width;
    protected int height;
    protected short flags;

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public short getFlags() {
        return this.flags;
    }

    /**
     * ProtectorEcosystemContent reads the record as a zone: x is its left edge, y its top, the
     * third and fourth ints its right and bottom edges, then its flag.
     */
    public int getTop() {
        return this.getY();
    }

    public int getRight() {
        return this.getWidth();
    }

    public int getBottom() {
        return this.getHeight();
    }

    public short getFlag() {
        return this.getFlags();
    }

	/**
	 * Four ints, then one short, for 18 bytes in all; this order must match the writer.
	 */
	public void read(final BinaryReader buf) {
		x = buf.getInt();
		y = buf.getInt();

        width = buf.getInt();
        height = buf.getInt();
		flags = buf.getShort();
	}
}
