/*
 * Holds a pending index, timestamp, position and entry list that copyTo writes into the CacheEntry
 * target. decode reads no bytes: for the accepted version, validate always returns true and onDone
 * does nothing. Any other version returns false.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

final class StateCopier6 {

	private int index;
	private long timestamp;
	private final PositionData position;
	private final ArrayList<RecipeIdData> entries;

	final CacheEntry target;

	StateCopier6(CacheEntry target) {
		this.target = target;
		this.index = 0;
		this.timestamp = 0L;

		// position and entries start zeroed and empty, and this class never fills them, so copyTo
		// transfers those values as they stand.
		this.position = new PositionData();
		this.entries = new ArrayList<>(0);
	}

	public void copyTo() {
		target.index = this.index;
		target.timestamp = this.timestamp;

		target.position.x = this.position.x;
		target.position.y = this.position.y;
		target.position.z = this.position.z;
		target.position.w = this.position.w;

		// Clearing first stops entries from an earlier copy piling up; addAll copies references,
		// so both lists share the same RecipeIdData objects.
		target.entries.clear();
		target.entries.ensureCapacity(this.entries.size());
		target.entries.addAll(this.entries);
	}

	private boolean validate(ByteBuffer buffer) {
		return true;
	}


	public void onDone() {
	}


	// only version 0 is accepted
	public boolean decode(ByteBuffer buffer, int version) {
		if(version < 0) {
			return false;
		} else if(version < 1) {
			if(this.validate(buffer)) {
				this.onDone();
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
}
