/*
 * Wraps one DataStore and forwards decoding, encoding, clearing, size and text output to it.
 * Buffers with a version below 10013 are read through a BufferLoader that fills this object by
 * copyTo, and newer versions use the plain decode.
 */
package unnamed;

import java.nio.ByteBuffer;

public class BufferOwner implements BufferDecoder {


	public final DataStore content;
	/** The content under the name the version reader uses. */
	public final DataStore store;

	public BufferOwner() {
		super();
		this.content = new DataStore();
		// store and content hold the same instance, so a change made through either name is seen
		// through both.
		this.store = this.content;
	}

    @Override
	public boolean decode(ByteBuffer src) {

		if(!this.content.decode(src)) {
			return false;
		}


		return true;
	}

    @Override
	public boolean encode(ByteBuffer dst) {

		if(!this.content.encode(dst)) {
			return false;
		}

		return true;
	}

    @Override
	public void clear() {

		this.content.clear();
	}

    @Override
	public boolean decode(ByteBuffer buf, int version) {
		// For example, version 10012 goes through the loader, while 10013 or higher falls through
		// to decode(buf); a failed loader read returns false before any copy.
		if(version < 10013) {
			BufferLoader loader = new BufferLoader(this);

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

		size += this.content.getSize();

		return size;
	}

	@Override
	public final String toString() {

	final StringBuilder str = new StringBuilder();
		appendTo(str, "");
		return str.toString();
	}

	public final void appendTo(StringBuilder str, String indentTabs) {
		str.append(indentTabs).append("symbiot=...\n");
		this.content.appendTo(str, indentTabs + "  ");

	}
}
