/*
 * Reads a state header (an int version, then timestamp and sequence longs) from a buffer for
 * supported format versions. copyInto then copies all five fields into the target.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateBinaryReader {
	private int version;
	private long timestamp;
	private long sequence;
	private int flags;
	private long offset;
	final StateTarget target;

	StateBinaryReader(StateTarget target) {
		this.target = target;
		this.version = 0;
		this.timestamp = 0L;
		this.sequence = 0L;
		this.flags = 0;
		this.offset = 0L;
	}

	public void copyInto() {
		this.target.version = this.version;
		this.target.timestamp = this.timestamp;
		this.target.sequence = this.sequence;
		this.target.flags = this.flags;
		this.target.offset = this.offset;
	}

	private boolean readHeader(ByteBuffer buffer) {
		this.version = buffer.getInt();
		this.timestamp = buffer.getLong();
		this.sequence = buffer.getLong();
		return true;
	}

	public void onLoaded() {
	}

	/**
	 * Only versions from 10021 up to but not including 10028001 are read; any other version
	 * returns false without touching the buffer.
	 */
	public boolean readIfSupported(ByteBuffer buffer, int version) {
		if (version < 10021) {
			return false;
		} else if (version < 10028001) {
			if (this.readHeader(buffer)) {
				this.onLoaded();
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
