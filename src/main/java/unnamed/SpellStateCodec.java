/*
 * Singleton codec, version 1, that reads and writes TextureSizedParticle state as two boolean
 * flags, a texture int and 22 float values. read builds the particle through the constructor and
 * then setRange and setScale. write compares the particle with an older one and passes the outcome
 * to every writeValue call, so the base-class helpers decide how each value is encoded. The
 * position of each value in the stream is fixed purely by the call order in read and write.
 */
package unnamed;

import java.io.IOException;

public class SpellStateCodec extends StateCodec2<TextureSizedParticle>
{
	/**
	 * Only instance; the private constructor prevents any other from being created.
	 */
	public static final SpellStateCodec INSTANCE = new SpellStateCodec();

	private SpellStateCodec()
	{
	}

	@Override
	protected byte getVersion()
	{
		return 1;
	}

	@Override
	public TextureSizedParticle read(final ByteReader buf, final float multiplier)
	{
		// This first flag is passed unchanged to every readValue call, so one bit governs how all
		// 22 floats are decoded.
		final boolean fileHasRandomBounds = buf.readBoolean();
		final boolean looping = buf.readBoolean();
		final int textureId = buf.readInt();

		// The multiplier goes into each readValue call together with the flag; readValue decides
		// how it is applied.
		final float alphaStart = readValue(buf, fileHasRandomBounds, multiplier);
		final float alphaEnd = readValue(buf, fileHasRandomBounds, multiplier);
		final float sizeStart = readValue(buf, fileHasRandomBounds, multiplier);
		final float sizeEnd = readValue(buf, fileHasRandomBounds, multiplier);
		final float rotationStart = readValue(buf, fileHasRandomBounds, multiplier);
		final float rotationEnd = readValue(buf, fileHasRandomBounds, multiplier);
		final float speedStart = readValue(buf, fileHasRandomBounds, multiplier);
		final float speedEnd = readValue(buf, fileHasRandomBounds, multiplier);
		final float red = readValue(buf, fileHasRandomBounds, multiplier);
		final float green = readValue(buf, fileHasRandomBounds, multiplier);
		final float blue = readValue(buf, fileHasRandomBounds, multiplier);
		final float opacity = readValue(buf, fileHasRandomBounds, multiplier);
		final float gravityX = readValue(buf, fileHasRandomBounds, multiplier);
		final float gravityY = readValue(buf, fileHasRandomBounds, multiplier);
		final float windX = readValue(buf, fileHasRandomBounds, multiplier);
		final float windY = readValue(buf, fileHasRandomBounds, multiplier);
		final float drag = readValue(buf, fileHasRandomBounds, multiplier);
		final float spread = readValue(buf, fileHasRandomBounds, multiplier);
		final float lifeMin = readValue(buf, fileHasRandomBounds, multiplier);
		final float lifeMax = readValue(buf, fileHasRandomBounds, multiplier);
		final float emitRate = readValue(buf, fileHasRandomBounds, multiplier);
		final float emitDelay = readValue(buf, fileHasRandomBounds, multiplier);

		// Sixteen floats go to the constructor along with the texture id and looping flag; drag,
		// spread and the two life values go to setRange, and the emit pair goes to setScale.
		final TextureSizedParticle par = new TextureSizedParticle(textureId, alphaStart, alphaEnd, sizeStart, sizeEnd, rotationStart, rotationEnd, looping, speedStart, speedEnd, red, green, blue, opacity, gravityX, gravityY, windX, windY);
		par.setRange(drag, spread, lifeMin, lifeMax);
		par.setScale(emitRate, emitDelay);

		return par;
	}

	@Override
	protected void write(final DataWriter buf, final TextureSizedParticle data, final TextureSizedParticle old) throws IOException
	{
		// True when the particle differs from old according to the base class's equals; this one
		// flag is written first and then handed to every writeValue call.
		final boolean fattening = !equals(data, old);
		buf.writeBoolean(fattening);
		buf.writeBoolean(data.isLastParticle());
		// flushBits comes after the two booleans and before the texture int, the same order in
		// which read consumes them.
		buf.flushBits();

		buf.writeInt(data.getTextureId());

		// Twenty-two values follow, each paired with the matching field of old for writeValue.
		writeValue(buf, fattening, data.lifetime, old.lifetime);
		writeValue(buf, fattening, data.anchorX, old.anchorX);
		writeValue(buf, fattening, data.anchorY, old.anchorY);
		writeValue(buf, fattening, data.velocityX, old.velocityX);
		writeValue(buf, fattening, data.velocityY, old.velocityY);
		writeValue(buf, fattening, data.velocityZ, old.velocityZ);
		writeValue(buf, fattening, data.startSize, old.startSize);
		writeValue(buf, fattening, data.endSize, old.endSize);
		writeValue(buf, fattening, data.startAlpha, old.startAlpha);
		writeValue(buf, fattening, data.endAlpha, old.endAlpha);
		writeValue(buf, fattening, data.startRed, old.startRed);
		writeValue(buf, fattening, data.startGreen, old.startGreen);
		writeValue(buf, fattening, data.startBlue, old.startBlue);
		writeValue(buf, fattening, data.endRed, old.endRed);
		writeValue(buf, fattening, data.endGreen, old.endGreen);
		writeValue(buf, fattening, data.endBlue, old.endBlue);
		writeValue(buf, fattening, data.drag, old.drag);
		writeValue(buf, fattening, data.spread, old.spread);
		writeValue(buf, fattening, data.lifeMin, old.lifeMin);
		writeValue(buf, fattening, data.lifeMax, old.lifeMax);
		writeValue(buf, fattening, data.emitRate, old.emitRate);
		writeValue(buf, fattening, data.emitDelay, old.emitDelay);
	}
}
