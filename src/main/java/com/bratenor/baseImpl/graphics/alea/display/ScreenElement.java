package com.bratenor.baseImpl.graphics.alea.display;

import java.io.IOException;

import org.apache.log4j.Logger;

import unnamed.AbstractObjectFactory;
import unnamed.ByteReader;
import unnamed.CellRect;
import unnamed.DataWriter;
import unnamed.ElementDefinition;
import unnamed.ElementLibrary;
import unnamed.IsoConverter;
import unnamed.KeyUtils;
import unnamed.CellPosition;
import unnamed.PooledObject;
import unnamed.RenderOptions;

/**
 * Instances come from FACTORY through the package-private constructor, so they start with
 * colorFlags 0 and colors null.
 */
public class ScreenElement extends PooledObject {
	private static final Logger logger;
	public static final ObjectFactory FACTORY;
	/** Same as FACTORY, the name the screen maps take elements from. */
	public static final ObjectFactory POOL;
	/**
	 * Bits FLAG_COLOR (1), FLAG_ALPHA (2) and FLAG_GRADIENT (4) decide which parts colors holds;
	 * the getters fall back to grey 0.5 and alpha 1.0 for parts that are not stored.
	 */
	public byte colorFlags;
	public short altitude;
	public int cellX;
	public int cellY;
	public int screenY;
	public int screenX;
	public ElementDefinition element;
	/**
	 * write stores this as one byte and load reads it back signed, so 200 comes back as -56.
	 */
	public int state;
	public byte height;
	public int clipId;
	public short variant;
	public int sortKey;
	boolean visible;
	public long key;
	/** Drawing order in its map: the isometric row, cellX + cellY (see updateDepth). */
	public int depth;
	/** The element's group in its screen map's group table: its gfx id, level and cull values. */
	public int gfxId;
	public short groupLevel;
	public int groupCull;
	/**
	 * Packed as RGB, then alpha, then gradient RGB, then gradient alpha, each part present only
	 * when its bits are set; its length must match colorFlags as createColorArray computes it.
	 */
	public float[] colors;
	/**
	 * One scratch buffer shared by all instances; concurrent multiplyColor calls would overwrite
	 * each other's values in it.
	 */
	private static final float[] tmpColor;
	private static final float HALF = 0.5F;
	private static final float ONE = 1.0F;
	public static final int FLAG_COLOR = 1;
	public static final int FLAG_ALPHA = 2;
	public static final int FLAG_GRADIENT = 4;
	/**
	 * Start index in colors of each part, indexed by flag bits; the static block fills it with [0,
	 * 3, 1, 4, 0, 6, 1, 7].
	 */
	private static final int[] OFFSETS;

	ScreenElement() {
	}

	public ScreenElement(byte colorFlags_) {
		this.colorFlags = colorFlags_;
		// The array is sized once here; later changes to colorFlags, as in load, do not resize it.
		this.colors = createColorArray(colorFlags_);
	}

	/**
	 * Reads the fields in the order write produces: altitude, height, state, visible, the three
	 * flag booleans, then the element id. It rewrites colorFlags but leaves colors as it is, so
	 * colors must be given a matching array before any colour getter or setter with those bits
	 * reads it. Cell position, clip and screen fields are not part of the stream.
	 */
	public final boolean load(ByteReader reader) {
		this.altitude = reader.readShort();
		this.height = reader.readByte();
		this.state = reader.readByte();
		this.visible = reader.readBoolean();
		this.colorFlags = (byte)(reader.readBoolean() ? FLAG_COLOR : 0);
		this.colorFlags = (byte)(this.colorFlags | (reader.readBoolean() ? FLAG_ALPHA : 0));
		this.colorFlags = (byte)(this.colorFlags | (reader.readBoolean() ? FLAG_GRADIENT : 0));
		int id = reader.readInt();
		this.element = ElementLibrary.getElement(id);
		// An unknown id is logged and reported as false; the fields read so far stay set and
		// element is left null.
		if(this.element == null) {
			logger.error("Element of id " + id + " is missing");
			return false;
		} else {
			return true;
		}
	}

	/** Same as load, the name the screen maps call. */
	public final boolean read(ByteReader reader) {
		return this.load(reader);
	}

	public final boolean isVisible() {
		return this.visible;
	}

	public final boolean isBlocking() {
		// Needs element set, which a failed load does not do.
		return this.element.isBlocking();
	}

	public final short getAltitude() {
		return this.altitude;
	}

	public final int getCellX() {
		return this.cellX;
	}

	public final int getCellY() {
		return this.cellY;
	}

	public final byte getHeight() {
		return this.height;
	}

	/**
	 * Slope bits of the element on its cell (low nibble of its definition's property flags):
	 * 1, 2, 4 and 8 mark the raised sides the path finder compares; 0 is flat ground.
	 */
	public final byte getHeightFlags() {
		return (byte) (this.element.getPropertyFlags() & 0x0F);
	}

	/** The height the slope rises over, the element's height on its cell. */
	public final int getHeightSize() {
		return this.height;
	}

	public final CellPosition getCellPosition() {
		return new CellPosition(this.cellX, this.cellY, this.altitude);
	}

	public final short getBaseAltitude() {
		// Altitude of the element's bottom: altitude 10 with height 4 gives 6, the same base that
		// updateScreenPosition projects.
		return (short)(this.altitude - this.height);
	}

	/** Same as getElement, the name the element effects call. */
	public final ElementDefinition getTemplate() {
		return this.element;
	}

	/** Same as getElement, the name the screen maps call. */
	public final ElementDefinition getProperties() {
		return this.element;
	}

	/** Same as getProperties, the name the displayed maps call. */
	public final ElementDefinition getDefinition() {
		return this.getProperties();
	}

	/** Whether the element is animated: its definition shows more than one frame. */
	public final boolean isAnimated() {
		return this.element.isAnimated();
	}

	public final ElementDefinition getElement() {
		return this.element;
	}

	public int getSortKey() {
		return this.sortKey;
	}

	public final int getClipId() {
		return this.clipId;
	}

	public final short getVariant() {
		return this.variant;
	}

	public final boolean isGradient2() {
		// Tests only the gradient bit; the gradient colour getters still return grey when
		// FLAG_COLOR is clear.
		return (this.colorFlags & FLAG_GRADIENT) == FLAG_GRADIENT;
	}

	public final void getColor(float[] dst) {
		assert dst != null && dst.length >= 3;

		// Without FLAG_COLOR the result is grey 0.5, which is also what readColor decodes a stored
		// byte of 0 to.
		if((this.colorFlags & FLAG_COLOR) != FLAG_COLOR) {
			dst[2] = 0.5F;
			dst[1] = 0.5F;
			dst[0] = 0.5F;
		} else {
			int i = getColorOffset(this.colorFlags);
			dst[0] = this.colors[i++];
			dst[1] = this.colors[i++];
			dst[2] = this.colors[i];
		}
	}

	public final void getColorWithAlpha(float[] dst) {
		assert dst != null && dst.length >= 4;

		this.getColor(dst);
		dst[3] = this.getAlpha();
	}

	public final float getAlpha() {
		// Alpha sits at index 3 after RGB, or at 0 when no RGB is stored; the result is 1.0 when
		// no alpha is stored.
		return (this.colorFlags & FLAG_ALPHA) == FLAG_ALPHA?this.colors[getAlphaOffset(this.colorFlags)]:1.0F;
	}

	public final void getGradientColor(float[] dst) {
		assert (this.colorFlags & FLAG_GRADIENT) == FLAG_GRADIENT : "impossible sur un objet non dégradé. tester avec isGradient()";

		assert dst != null && dst.length >= 3;

		if((this.colorFlags & FLAG_COLOR) != FLAG_COLOR) {
			dst[2] = 0.5F;
			dst[1] = 0.5F;
			dst[0] = 0.5F;
		} else {
			// Gradient RGB follows the first RGB and alpha: index 3, or 4 when alpha is also
			// stored.
			int i = getGradientColorOffset(this.colorFlags);
			dst[0] = this.colors[i++];
			dst[1] = this.colors[i++];
			dst[2] = this.colors[i];
		}
	}

	public final void getGradientColorWithAlpha(float[] dst) {
		assert (this.colorFlags & FLAG_GRADIENT) == FLAG_GRADIENT : "impossible sur un objet non dégradé. tester avec isGradient()";

		assert dst != null && dst.length >= 4;

		this.getGradientColor(dst);
		dst[3] = this.getGradientAlpha();
	}

	public final float getGradientAlpha() {
		assert (this.colorFlags & FLAG_GRADIENT) == FLAG_GRADIENT : "impossible sur un objet non dégradé. tester avec isGradient()";

		// Gradient alpha is the last value: index 1 with only alpha and gradient, 7 with all three
		// bits.
		return (this.colorFlags & FLAG_ALPHA) == FLAG_ALPHA?this.colors[getGradientAlphaOffset(this.colorFlags)]:1.0F;
	}

	/**
	 * Scales an RGBA factor in place by this element's colour and alpha; example: 1, 1, 1, 1 on an
	 * element with no colour bits becomes 0.5, 0.5, 0.5, 1.
	 */
	public void multiplyColor(float[] matColorScale) {
		assert matColorScale != null;

		assert matColorScale.length >= 4;

		this.getColor(tmpColor);
		matColorScale[0] *= tmpColor[0];
		matColorScale[1] *= tmpColor[1];
		matColorScale[2] *= tmpColor[2];
		matColorScale[3] *= this.getAlpha();
	}

	public final void write(DataWriter buffer) throws IOException {
		// Must mirror load field for field; the colour values themselves are not written here.
		assert this.element != null;

		buffer.writeShort(this.altitude);
		buffer.writeByte(this.height);
		buffer.writeByte((byte)this.state);
		buffer.writeBoolean(this.visible);
		buffer.writeBoolean((this.colorFlags & FLAG_COLOR) == FLAG_COLOR);
		buffer.writeBoolean((this.colorFlags & FLAG_ALPHA) == FLAG_ALPHA);
		buffer.writeBoolean((this.colorFlags & FLAG_GRADIENT) == FLAG_GRADIENT);
		buffer.writeInt(this.element.getId());
	}

	public final void setPosition(int x, int y, short altitude) {
		// Changes only the cell fields; screenX, screenY, depth and key keep their old values
		// until updateScreenPosition and updateDepth run.
		this.cellX = x;
		this.cellY = y;
		this.altitude = altitude;
	}

	/**
	 * Takes the render options of a displayed element: the clip id (render layer) it is drawn in,
	 * and whether it is shown (the options' enabled flag).
	 */
	public final void setOptions(RenderOptions options) {
		this.clipId = options.clipId;
		this.visible = options.enabled;
	}

	/** The element's layer on its cell: its state, the order among the cell's elements. */
	public final void setLayer(byte layer) {
		this.state = layer;
	}

	public final void setScreenBounds(int x, int y) {
		this.screenX = x;
		this.screenY = y;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public final void setHeight(int height) {
		this.height = (byte)height;
	}

	public final void setElement(ElementDefinition element) {
		this.element = element;
	}

	public final void setState(int state) {
		this.state = state;
	}

	public int getState() {
		return this.state;
	}

	public final void setVariant(short variant) {
		this.variant = variant;
	}

	public void setSortKey(int sortKey) {
		this.sortKey = sortKey;
	}

	public final void setClipId(int clipId_) {
		this.clipId = clipId_;
	}

	public final void setColor(float r, float g, float b) {
		// With FLAG_COLOR clear, colors has no RGB slots, so the call does nothing.
		if((this.colorFlags & FLAG_COLOR) == FLAG_COLOR) {
			int i = getColorOffset(this.colorFlags);
			this.colors[i++] = r;
			this.colors[i++] = g;
			this.colors[i] = b;
		}
	}

	public final void setColorWithAlpha(float r, float g, float b, float a) {
		// RGB and alpha are each written only if their bit is set, so one can be stored while the
		// other is dropped.
		if((this.colorFlags & FLAG_COLOR) == FLAG_COLOR) {
			int i = getColorOffset(this.colorFlags);
			this.colors[i++] = r;
			this.colors[i++] = g;
			this.colors[i] = b;
		}

		if((this.colorFlags & FLAG_ALPHA) == FLAG_ALPHA) {
			this.colors[getAlphaOffset(this.colorFlags)] = a;
		}

	}

	public final void setAlpha(float alpha) {
		if((this.colorFlags & FLAG_ALPHA) == FLAG_ALPHA) {
			this.colors[getAlphaOffset(this.colorFlags)] = alpha;
		}

	}

	public final void setGradientColor(float r, float g, float b) {
		// Both the gradient and the colour bits are needed, since gradient RGB has no slot
		// otherwise.
		if((this.colorFlags & FLAG_GRADIENT) != FLAG_GRADIENT) {
			return;
		}

		if((this.colorFlags & FLAG_COLOR) != FLAG_COLOR) {
			return;
		}

		int i = getGradientColorOffset(this.colorFlags);
		this.colors[i++] = r;
		this.colors[i++] = g;
		this.colors[i] = b;
	}

	public final void setGradientColorWithAlpha(float r, float g, float b, float a) {
		if((this.colorFlags & FLAG_GRADIENT) != FLAG_GRADIENT) {
			return;
		}

		if((this.colorFlags & FLAG_COLOR) == FLAG_COLOR) {
			int i = getGradientColorOffset(this.colorFlags);
			this.colors[i++] = r;
			this.colors[i++] = g;
			this.colors[i] = b;
		}

		if((this.colorFlags & FLAG_ALPHA) == FLAG_ALPHA) {
			this.colors[getGradientAlphaOffset(this.colorFlags)] = a;
		}

	}

	public final void setGradientAlpha(float alpha) {
		if((this.colorFlags & FLAG_GRADIENT) != FLAG_GRADIENT) {
			return;
		}

		if((this.colorFlags & FLAG_ALPHA) == FLAG_ALPHA) {
			this.colors[getGradientAlphaOffset(this.colorFlags)] = alpha;
		}

	}

	public void setCellPosition(int cellX_, int cellY_, short altitude_) {
		this.cellX = cellX_;
		this.cellY = cellY_;
		this.altitude = altitude_;
	}

	@Override
	protected void onCheckOut() {
		// Resets the scalar fields for reuse; with colorFlags 0 the colour getters return grey and
		// alpha 1.0 without reading colors. element, depth and the group fields are not reset
		// here.
		this.key = 0L;
		this.colorFlags = 0;
		this.altitude = 0;
		this.cellY = 0;
		this.cellX = 0;
		this.screenX = 0;
		this.screenY = 0;
		this.state = 0;
		this.height = 0;
		this.clipId = 0;
		this.variant = 0;
		this.sortKey = 0;
		this.visible = false;
		this.key = 0L;
	}

	@Override
	protected void onCheckIn() {
		// A borrowed element therefore has no colour array until one is assigned to colors.
		this.colors = null;
	}

	public static float toColorComponent(byte component) {
		// Maps a signed byte to about -0.002 to 0.998: 0 gives 0.5, 127 gives about 0.998 and -128
		// about -0.002.
		return (float)component / 255.0F + 0.5F;
	}

	public static void readColor(float[] dst, int colorFlags_, ByteReader reader) {
		// Reads one byte per stored value in packed order, each decoded as toColorComponent does;
		// dst must come from createColorArray with the same flags, which the asserts check against
		// the offset helpers and the final length.
		int i = 0;
		if((colorFlags_ & FLAG_COLOR) == FLAG_COLOR) {
			assert i == getColorOffset(colorFlags_);

			dst[i++] = toColorComponent(reader.readByte());
			dst[i++] = toColorComponent(reader.readByte());
			dst[i++] = toColorComponent(reader.readByte());
		}

		if((colorFlags_ & FLAG_ALPHA) == FLAG_ALPHA) {
			assert i == getAlphaOffset(colorFlags_);

			dst[i++] = (float)reader.readByte() / 255.0F + 0.5F;
		}

		if((colorFlags_ & FLAG_GRADIENT) == FLAG_GRADIENT) {
			if((colorFlags_ & FLAG_COLOR) == FLAG_COLOR) {
				assert i == getGradientColorOffset(colorFlags_);

				dst[i++] = (float)reader.readByte() / 255.0F + 0.5F;
				dst[i++] = (float)reader.readByte() / 255.0F + 0.5F;
				dst[i++] = (float)reader.readByte() / 255.0F + 0.5F;
			}

			if((colorFlags_ & FLAG_ALPHA) == FLAG_ALPHA) {
				assert i == getGradientAlphaOffset(colorFlags_);

				dst[i++] = (float)reader.readByte() / 255.0F + 0.5F;
			}
		}

		assert i == dst.length;

	}

	/** Same as createColorArray, the name the screen maps call for their colour tables. */
	public static float[] createColorTable(int colorFlags_) {
		return createColorArray(colorFlags_);
	}

	/** Same as readColor, the name the screen maps call for their colour tables. */
	public static void readColorTable(float[] dst, int colorFlags_, ByteReader reader) {
		readColor(dst, colorFlags_, reader);
	}

	public static float[] createColorArray(int colorFlags_) {
		// Size is (3 for RGB + 1 for alpha), doubled with a gradient: flags 7 give 8 floats, 3
		// give 4, 6 give 2, and 4 alone gives 0.
		return new float[(0 + (((colorFlags_ & FLAG_COLOR) != FLAG_COLOR?0:3) + ((colorFlags_ & FLAG_ALPHA) != FLAG_ALPHA?0:1))) * ((colorFlags_ & FLAG_GRADIENT) == FLAG_GRADIENT?2:1)];
	}

	static int getColorOffset(int colorFlag) {
		// colorFlag & 0 is always 0, so RGB always starts at index 0.
		return OFFSETS[colorFlag & 0];
	}

	static int getAlphaOffset(int colorFlag) {
		// Only the colour bit matters: OFFSETS[1] is 3 when RGB comes before alpha, and OFFSETS[0]
		// is 0 otherwise.
		return OFFSETS[colorFlag & 1];
	}

	static int getGradientColorOffset(int colorFlag) {
		// Keeping the colour and alpha bits picks OFFSETS[1] = 3 for RGB alone, or OFFSETS[3] = 4
		// for RGB and alpha.
		colorFlag &= 3;

		assert (colorFlag & FLAG_COLOR) == FLAG_COLOR;

		return OFFSETS[colorFlag];
	}

	static int getGradientAlphaOffset(int colorFlag) {
		colorFlag &= 3;

		assert (colorFlag & FLAG_ALPHA) == FLAG_ALPHA;

		// The +4 moves into the gradient-alpha half: flags 2 give OFFSETS[6] = 1 and flags 3 give
		// OFFSETS[7] = 7, the last slot of an 8-float array.
		return OFFSETS[colorFlag + 4];
	}

	public void computeBounds(CellRect dst) {
		// screenY is the bottom edge: screenX 100, width 40, screenY 200 and height 60 give x 100
		// to 140 and y 140 to 200.
		dst.set(this.screenX, this.screenX + this.element.getWidth(), this.screenY - this.element.getHeight(), this.screenY);
	}

	public void computeKey() {
		// Built from the cell and the state only, so elements that share both get the same key.
		this.key = KeyUtils.makeKey(this.cellX, this.cellY, this.state, 0);
	}

	/**
	 * Rows further back (smaller cellX + cellY) are drawn first; elements of one row keep their
	 * order in the map.
	 */
	public void updateDepth() {
		// Example: cellX 3 and cellY 5 give depth 8, the same row as cell 4, 4.
		this.depth = this.cellX + this.cellY;
		// The key the displayed maps pool the element by, from the same cell and state.
		this.computeKey();
	}

	public void updateScreenPosition() {
		// Needs element set. The cell is projected at the base altitude, altitude minus height,
		// and then shifted by the definition's origin: x minus originX, y plus originY.
		this.screenX = IsoConverter.toScreenX(this.cellX, this.cellY) - this.element.getOriginX();
		this.screenY = IsoConverter.toScreenY(this.cellX, this.cellY, this.altitude - this.height) + this.element.getOriginY();
	}

	/** Owners besides the first; the element goes back to its pool when the last one releases it. */
	private int extraOwners;

	/** Takes one more owner. */
	public final void retain() {
		++this.extraOwners;
	}

	public final int getReferenceCount() {
		// Counts only the extra owners, so 0 means one owner is left, not none.
		return this.extraOwners;
	}

	@Override
	public void release() {
		// Example: after two retain calls, the first two releases only count 2 down to 0, and the
		// third returns the element to the pool.
		if (this.extraOwners > 0) {
			--this.extraOwners;
			return;
		}
		super.release();
	}

	static {
		logger = Logger.getLogger(ScreenElement.class);
		FACTORY = new ObjectFactory();
		// The same factory object, so both names draw from one pool.
		POOL = FACTORY;
		tmpColor = new float[4];
		OFFSETS = new int[8];
		int colorSize = 3;
		int alphaSize = 1;
		OFFSETS[0] = 0;

		// offsets of color and alpha, then of the gradient values stored after them
		int offset;
		for(offset = 1; offset < 2; ++offset) {
			// Index 1, with RGB stored, puts alpha after the 3 RGB values, at 3.
			OFFSETS[offset] = 3 + OFFSETS[offset - 1];
		}

		for(offset = 2; offset < 4; ++offset) {
			// Indices 2 and 3 give the gradient RGB start one past the alpha slot;
			// getGradientColorOffset asserts RGB, so it reads only index 3 (value 4) and index 1
			// (value 3).
			OFFSETS[offset] = 1 + OFFSETS[offset - 2];
		}

		for(offset = 4; offset < OFFSETS.length; ++offset) {
			// Indices 4 to 7 copy 0 to 3, with the odd ones adding 3 to skip gradient RGB, giving
			// [0, 6, 1, 7]; getGradientAlphaOffset reaches only 6 and 7.
			OFFSETS[offset] = OFFSETS[offset - 4];
			if((offset & 1) == 1) {
				OFFSETS[offset] += 3;
			}
		}

	}

	public static final class ObjectFactory extends AbstractObjectFactory<ScreenElement> {
		public ObjectFactory() {
			super(ScreenElement.class);
		}

		@Override
		public ScreenElement createObject() {
			return new ScreenElement();
		}
	}
}
