/*
 * Reads a state record from a buffer into private fields, choosing a reader by format version;
 * copyTo then writes all seven fields onto the target. Hooks run only after a successful read:
 * onInit only for version 0, onReady for versions below 10013, onFinish for every accepted
 * version.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateSnapshot {
	
	final StateTarget target;
	
	private int version;
	private boolean active;
	private boolean paused;
	private boolean ready;
	private boolean closed;
	private byte mode;
	private ExtraData extra;
	
	StateSnapshot(StateTarget target) {
		this.target = target;
		
		this.version = 0;
		this.active = false;
		this.paused = false;
		this.ready = false;
		this.closed = false;
		// These defaults survive a version 0 load, since readV0 reads nothing: flags false, mode
		// -1, extra null.
		this.mode = -1;
		this.extra = null;
	}
	
	public void copyTo() {
		
		this.target.version = this.version;
		this.target.active = this.active;
		this.target.paused = this.paused;
		this.target.ready = this.ready;
		this.target.closed = this.closed;
		this.target.mode = this.mode;
		// extra is assigned by reference, so the target and the snapshot share one object.
		this.target.extra = this.extra;
	}
	
	private boolean readV0(ByteBuffer buff) {
		
		return true;
	}
	
	private boolean readV1(ByteBuffer buff) {
		
		this.version = buff.getInt();
		// A flag is true only when its byte equals 1, so 2 reads as false. Layout: an int, four
		// flag bytes, a mode byte and a presence byte, ten bytes before extra.
		this.active = buff.get() == 1;
		this.paused = buff.get() == 1;
		this.ready = buff.get() == 1;
		this.closed = buff.get() == 1;
		this.mode = buff.get();
		boolean hasExtra = buff.get() == 1;
		
		if(hasExtra) {
			
			this.extra = new ExtraData();
			if(!this.extra.load(buff, 1)) {
				return false;
			}
		} else {
			this.extra = null;
		}
		return true;
	}
	
	private boolean readV2(ByteBuffer buff) {
		
		this.version = buff.getInt();
		this.active = buff.get() == 1;
		this.paused = buff.get() == 1;
		this.ready = buff.get() == 1;
		this.closed = buff.get() == 1;
		this.mode = buff.get();
		boolean hasExtra = buff.get() == 1;
		
		if(hasExtra) {
			
			this.extra = new ExtraData();
			// Same layout as readV1; only the version passed to the extra loader differs, 10013
			// instead of 1.
			if(!this.extra.load(buff, 10013)) {
				return false;
			}
		} else {
			this.extra = null;
		}
		return true;
	}
	
	public void onInit() {
		
	}

	public void onReady() {
		
	}

	public void onFinish() {
	}
	
	// Picks the reader that matches the stored format version
	public boolean load(ByteBuffer buff, int loadVersion) {
		
		if(loadVersion < 0) {
			
			return false;
			
		} else if(loadVersion < 1) {
			
			if(readV0(buff)) {
				
				onInit();
				onReady();
				onFinish();
				
			} else {
				
				return false;
			}
			
		} else if(loadVersion < 10013) {
			
			if(readV1(buff)) {
				
				onReady();
				onFinish();
				
			} else {
				
				return false;
			}
			
		} else if(loadVersion < 10036003) {
			
			if(readV2(buff)) {
				
				onFinish();
				
			} else {
				
				return false;
			}
			
		} else {
			
			return false;
		}
		
		return true;
	}
}
