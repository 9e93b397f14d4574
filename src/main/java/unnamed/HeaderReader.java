/*
 * Reads two shorts from a buffer into pending offsets and copies them, with a count that stays 0,
 * onto an OffsetHeader when apply is called, so apply must follow a successful read.
 */
package unnamed;

import java.nio.ByteBuffer;

final class HeaderReader {
	final OffsetHeader target;

	private short count;
	private short offsetX;
	private short offsetY;

	HeaderReader(OffsetHeader o) {
		this.target = o;
		this.offsetX = 0;
		this.offsetY = 0;
		this.count = 0;
	}

	public void apply() {
		target.offsetX = this.offsetX;
		target.offsetY = this.offsetY;
		target.count = this.count;
	}

	private boolean readHeader(ByteBuffer l) {
		this.offsetX = l.getShort();
		this.offsetY = l.getShort();
		return true;
	}

	public void onRead() {
	}

	/**
	 * Succeeds only for n from 1 to 0x2713; otherwise nothing is consumed from the buffer.
	 */
	public boolean read(ByteBuffer l, int n) {
		if (n < 1)
			return false;

		if (n < 0x2714) {
			if (readHeader(l)) {
				onRead();
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
