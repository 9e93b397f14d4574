/*
 * Sprite modifier that multiplies each colour channel by a signed byte divided by 127 and adds the
 * inherited offset divided by 256. Corner positions are copied unchanged.
 */
package unnamed;

public class ColorTintEffect extends OffsetModifier {
	/**
	 * 127 is neutral and gives a factor of 1.0. The byte range lets factors run from about -1.008
	 * up to 1.0.
	 */
	byte red = 127;
	byte green = 127;
	byte blue = 127;
	byte alpha = 127;



	@Override
	public void onEvent(ByteReader reader) {
		// The parent reads its fields first. Four bytes then follow in R, G, B, A order.
		super.onEvent(reader);
		red = reader.readByte();
		green = reader.readByte();
		blue = reader.readByte();
		alpha = reader.readByte();
	}

	//	Get
	@Override
	public final float getTintR() {
		return (float) red / 127f;
	}
	@Override
	public final float getTintG() {
		return (float) green / 127f;
	}
	@Override
	public final float getTintB() {
		return (float) blue / 127f;
	}
	@Override
	public final float getTintA() {
		return (float) alpha / 127f;
	}

	@Override
	public void copyInto(SpriteState source, SpriteState target) {
		target.x4 = source.x4;
		target.x1 = source.x1; 
		target.x2 = source.x2;
		target.y1 = source.y1;
		target.y2 = source.y2;
		target.y4 = source.y4;
		target.x3 = source.x3;
		target.y3 = source.y3;
		// Example: colorR 0.8, red 64 and offsetX 32 give 0.8 × 0.504 + 0.125 ≈ 0.528.
		target.colorR = source.colorR * ((float) red / 127f) + ((float) offsetX / 256f);
		target.colorG = source.colorG * ((float) green / 127f) + ((float) offsetY / 256f);
		target.colorB = source.colorB * ((float) blue / 127f) + ((float) offsetZ / 256f);
		target.colorA = source.colorA * ((float) alpha / 127f) + ((float) offsetW / 256f);
	}

}
