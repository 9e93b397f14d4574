package unnamed;

/**
 * RGBA colour with float components in the 0 to 1 range. Packed ints hold the four components
 * as bytes in the order red, green, blue, alpha, red in the high byte.
 */
public class Color2 {
	/**
	 * These constants can be changed (setFloats, set, setAlpha), and any change shows everywhere
	 * they are used.
	 */
	public static final Color2 WHITE = new Color2(1f, 1f, 1f, 1f);
	public static final Color2 WHITE_TRANSPARENT = new Color2(1f, 1f, 1f, 0f);
	public static final Color2 BLACK = new Color2(0f, 0f, 0f, 1f);
	public static final Color2 RED = new Color2(1f, 0f, 0f, 1f);

	private float red;
	private float green;
	private float blue;
	private float alpha;

	/**
	 * Opaque white.
	 */
	public Color2() {
		this(1f, 1f, 1f, 1f);
	}

	public Color2(float red, float green, float blue, float alpha) {
		setFloats(red, green, blue, alpha);
	}

	/**
	 * Bytes are read unsigned, so (byte)-1 is full intensity.
	 */
	public Color2(byte red, byte green, byte blue, byte alpha) {
		// For example, (byte) 0x80 gives 128 / 255, about 0.502.
		this((red & 0xFF) / 255f, (green & 0xFF) / 255f, (blue & 0xFF) / 255f, (alpha & 0xFF) / 255f);
	}

	/**
	 * Reads 0xRRGGBBAA, so 0xFF0000FF is opaque red.
	 */
	public Color2(int packed) {
		set(packed);
	}

	public Color2(Color2 color) {
		this(color.red, color.green, color.blue, color.alpha);
	}

	/**
	 * Component-wise product of two colours.
	 */
	public static Color2 modulate(Color2 a, Color2 b) {
		return new Color2(a.red * b.red, a.green * b.green, a.blue * b.blue, a.alpha * b.alpha);
	}

	public void setFloats(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public void set(int packed) {
		// Uses >>> and masks each byte, so a red byte of 0x80 or more brings in no sign bits.
		setFloats(((packed >>> 24) & 0xFF) / 255f, ((packed >>> 16) & 0xFF) / 255f, ((packed >>> 8) & 0xFF) / 255f, (packed & 0xFF) / 255f);
	}

	/**
	 * Sets the colour from a packed int with alpha in the high byte: 0xAARRGGBB.
	 */
	public void setFromArgb(int argb) {
		// The same channels as set, but alpha comes from the top byte: 0x80FF0000 is red at alpha
		// 128 / 255.
		setFloats(((argb >>> 16) & 0xFF) / 255f, ((argb >>> 8) & 0xFF) / 255f, (argb & 0xFF) / 255f, ((argb >>> 24) & 0xFF) / 255f);
	}

	public int get() {
		return getPackedInt();
	}

	public int getPackedInt() {
		// Components are clamped before packing, so floats outside 0 to 1 do not read back the
		// same. A red of 128 or more makes the int negative.
		return (getRedInt() << 24) | (getGreenInt() << 16) | (getBlueInt() << 8) | getAlphaInt();
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public float getBlue() {
		return blue;
	}

	public float getAlpha() {
		return alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	private static int toInt(float component) {
		// Clamps, then rounds: 0.5 gives 128 (127.5 rounds up), 1.2 gives 255 and -0.1 gives 0.
		return Math.round(Math.max(0f, Math.min(1f, component)) * 255f);
	}

	public int getRedInt() {
		return toInt(red);
	}

	public int getGreenInt() {
		return toInt(green);
	}

	public int getBlueInt() {
		return toInt(blue);
	}

	public int getAlphaInt() {
		return toInt(alpha);
	}

	public byte getRedByte() {
		// Values above 127 come out negative, so 255 becomes -1; the byte constructor reads them
		// back unsigned.
		return (byte) getRedInt();
	}

	public byte getGreenByte() {
		return (byte) getGreenInt();
	}

	public byte getBlueByte() {
		return (byte) getBlueInt();
	}

	public byte getAlphaByte() {
		return (byte) getAlphaInt();
	}

	public float[] toFloatArray() {
		// Returns a new array on each call; writing into it leaves the colour as it was.
		return new float[] { red, green, blue, alpha };
	}

	/**
	 * Six lower-case hex digits, red first; alpha is left out.
	 */
	public String toRgbHex() {
		// For example, (1, 0.5, 0) gives "ff8000".
		return String.format("%02x%02x%02x", getRedInt(), getGreenInt(), getBlueInt());
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Color2)) {
			return false;
		}
		Color2 c = (Color2) o;
		// Compares the raw floats, so a NaN component makes a colour unequal to itself. Equal
		// colours always hash alike, because hashCode clamps and rounds the same floats.
		return c.red == red && c.green == green && c.blue == blue && c.alpha == alpha;
	}

	@Override
	public int hashCode() {
		return getPackedInt();
	}

	@Override
	public String toString() {
		return "Color2[" + red + ", " + green + ", " + blue + ", " + alpha + "]";
	}
}
