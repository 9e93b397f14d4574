package unnamed;

import java.nio.ByteBuffer;

/**
 * The gems part of a ProfileSnapshot: one list of gems (RawGemsPart, a count then each gem's
 * reference id), which every job hands on to.
 */
public class GemsHolder implements BufferDecoder {

	public final RawGemsPart rawGems = new RawGemsPart();

	@Override
	public boolean write(final ByteBuffer buffer) {
		return this.rawGems.encode(buffer);
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// Decodes without a version; decode below passes the version on to the part.
		return this.rawGems.decode(buffer);
	}

	@Override
	public void clear() {
		this.rawGems.clear();
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		return this.rawGems.decode(buffer, version);
	}

	@Override
	public int size() {
		// The byte count encode writes, so a buffer with this much room takes one write.
		return this.rawGems.encodedSize();
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		// The part's own fields follow, indented two more spaces.
		text.append(indent).append("rawGems=...\n");
		this.rawGems.appendTo(text, indent + "  ");
	}
}
