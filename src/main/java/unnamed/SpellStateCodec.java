package unnamed;

import java.io.IOException;

/**
 * Codec for TextureSizedParticle at format version 1. read must consume fields in exactly the
 * order write emits them.
 */
public class SpellStateCodec extends StateCodec2<TextureSizedParticle>
{
	/**
	 * Single shared instance; the constructor is private.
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
		// This first flag is the one write derives from comparing data with old. Every value below
		// is read with it.
		final boolean fileHasRandomBounds = buf.readBoolean();
		final boolean looping = buf.readBoolean();
		final int textureId = buf.readInt();

		// These 22 reads must stay in the same order as the writeValue calls in write; reordering
		// either side shifts every later field.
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

		// Only the first 18 values go to the constructor. drag, spread, lifeMin and lifeMax go
		// through setRange; emitRate and emitDelay go through setScale.
		final TextureSizedParticle par = new TextureSizedParticle(textureId, alphaStart, alphaEnd, sizeStart, sizeEnd, rotationStart, rotationEnd, looping, speedStart, speedEnd, red, green, blue, opacity, gravityX, gravityY, windX, windY);
		par.setRange(drag, spread, lifeMin, lifeMax);
		par.setScale(emitRate, emitDelay);

		return par;
	}

	@Override
	protected void write(final DataWriter buf, final TextureSizedParticle data, final TextureSizedParticle old) throws IOException
	{
		// True when data and old differ according to equals; the same flag is then passed to every
		// writeValue.
		final boolean fattening = !equals(data, old);
		buf.writeBoolean(fattening);
		buf.writeBoolean(data.looping);
		// Both flags are flushed before textureId, which read takes right after the second flag.
		buf.flushBits();

		buf.writeInt(data.textureId);

		// Each value is written with its counterpart from old, in the order read expects.
		writeValue(buf, fattening, data.alphaStart, old.alphaStart);
		writeValue(buf, fattening, data.alphaEnd, old.alphaEnd);
		writeValue(buf, fattening, data.sizeStart, old.sizeStart);
		writeValue(buf, fattening, data.sizeEnd, old.sizeEnd);
		writeValue(buf, fattening, data.rotationStart, old.rotationStart);
		writeValue(buf, fattening, data.rotationEnd, old.rotationEnd);
		writeValue(buf, fattening, data.speedStart, old.speedStart);
		writeValue(buf, fattening, data.speedEnd, old.speedEnd);
		writeValue(buf, fattening, data.red, old.red);
		writeValue(buf, fattening, data.green, old.green);
		writeValue(buf, fattening, data.blue, old.blue);
		writeValue(buf, fattening, data.opacity, old.opacity);
		writeValue(buf, fattening, data.gravityX, old.gravityX);
		writeValue(buf, fattening, data.gravityY, old.gravityY);
		writeValue(buf, fattening, data.windX, old.windX);
		writeValue(buf, fattening, data.windY, old.windY);
		writeValue(buf, fattening, data.drag, old.drag);
		writeValue(buf, fattening, data.spread, old.spread);
		writeValue(buf, fattening, data.lifeMin, old.lifeMin);
		writeValue(buf, fattening, data.lifeMax, old.lifeMax);
		writeValue(buf, fattening, data.emitRate, old.emitRate);
		writeValue(buf, fattening, data.emitDelay, old.emitDelay);
	}
}
