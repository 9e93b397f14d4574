/*
 * Wraps one SummonRecord and forwards decoding, encoding, clearing, size and text output to it.
 * Buffers with a version below 10036003 are read through a SummonSetLoader, and newer versions use
 * the plain decode.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SummonSet implements BufferDecoder {


	public final SummonRecord summonData;

	public SummonSet() {
		super();
		this.summonData = new SummonRecord();
	}

    @Override
	public boolean decode(ByteBuffer src) {

		if(!this.summonData.decode(src)) {
			return false;
		}


		return true;
	}

    @Override
	public boolean encode(ByteBuffer dst) {

		if(!this.summonData.encode(dst)) {
			return false;
		}

		return true;
	}

    @Override
	public void clear() {

		this.summonData.clear();
	}

    @Override
	public boolean decode(ByteBuffer buf, int version) {
		// Older buffers are read by the loader, which fills this object through copyTo; a failed
		// read returns false before any copy.
		if(version < 10036003) {
			SummonSetLoader loader = new SummonSetLoader(this);

			if(!loader.read(buf, version)) {
				return false;
			}

			loader.copyTo();

			return true;
		}

		return this.decode(buf);
	}

    @Override
	public int getSize() {

		int size = 0;

		size += this.summonData.getSize();

		return size;
	}

	@Override
	public final String toString() {

	final StringBuilder str = new StringBuilder();
		appendTo(str, "");
		return str.toString();
	}

	public final void appendTo(StringBuilder str, String indentTabs) {
		str.append(indentTabs).append("summon=...\n");
		this.summonData.appendTo(str, indentTabs + "  ");

	}
}
