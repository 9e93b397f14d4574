/*
 * Loads a lock list from a buffer into a private LockList according to format version; copyTo then
 * replaces the owner's lock items with it.
 */
package unnamed;

import java.nio.ByteBuffer;

final class ListSnapshot {
	
	final LocksMessage owner;
	
	private final LockList snapshot;
	
	ListSnapshot(LocksMessage owner) {
		this.owner = owner;
		
		this.snapshot = new LockList();
	}
	
	public void copyTo() {
		
		// Clearing first leaves the owner with exactly the snapshot's items.
		this.owner.locks.items.clear();
		this.owner.locks.items.ensureCapacity(this.snapshot.items.size());
		this.owner.locks.items.addAll(this.snapshot.items);
	}
	
	private boolean readV0(ByteBuffer buff) {
		
		return true;
	}
	
	private boolean readV1(ByteBuffer buff) {

		if(!this.snapshot.load(buff, 10021)) {
			
			return false;
		}
		
		return true;
	}
	
	public void onInit() {
		
	}
	
	public void onFinish() {
		
	}
	
	// Picks the reader that matches the stored format version
	public boolean load(ByteBuffer buff, int loadVersion) {
		
		// Versions 0 to 10020 read nothing; 10021 to 10028000 load the list at version 10021;
		// others fail.
		if(loadVersion < 0) {
			
			return false;
			
		} else if(loadVersion < 10021) {
			
			if(readV0(buff)) {
				
				onInit();
				onFinish();
				
			} else {
				
				return false;
			}
			
		} else if(loadVersion < 10028001) {
			
			if(readV1(buff)) {
				
				onFinish();
				return true;
				
			} else {
				
				return false;
			}
			
		} else {
			
			return false;
		}
		
		return true;
	}
}
