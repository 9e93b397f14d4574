/*
 * Codec wrapper around one DefinitionXpData: read, write, clear and size all delegate to it.
 * decode chooses the format by version. Versions below 10024001 go through XpVersionAdapter; newer
 * ones go through read.
 */
package unnamed;

import java.nio.ByteBuffer;

/** 经验对象 */
public class XpHolder implements BufferDecoder {

	/** 原始经验数据 */
	public final DefinitionXpData rawXp = new DefinitionXpData();

	@Override
	public boolean read(ByteBuffer buffer) {
		if(!rawXp.read(buffer)) return false;
		return true;
	}

	@Override
	public boolean write(ByteBuffer buffer) {
		if(!rawXp.write(buffer)) return false;
		return true;
	}

	@Override
	public void clear() {
		rawXp.clear();
	}

	@Override
	public boolean decode(ByteBuffer in, int inVer) {
		if(inVer < 10024001) {
			final XpVersionAdapter adapter = new XpVersionAdapter(this);
			// The adapter's result is applied to this holder only when its decode succeeds; on
			// failure nothing is applied and false is returned.
			if(adapter.decode(in, inVer)) {
				adapter.apply();
				return true;
			}
			return false;
		}
		return read(in);
	}

	@Override
	public int size() {
		int size = 0;
		size += rawXp.size();
		return size;
	}

	@Override
	public final String toString() {
		StringBuilder buffer = new StringBuilder();
		appendTo(buffer, "");
		return buffer.toString();
	}

	public final void appendTo(StringBuilder buffer, String prefix) {
		buffer.append(prefix).append("rawXp=...\n");
		// Nested fields are indented two spaces deeper than the given prefix.
		rawXp.appendFields(buffer, prefix + "  ");
	}
}
