package unnamed;

import java.nio.ByteBuffer;

/**
 * Keeps a private IndexedList that is copied into the target only when pushStateToTarget is called.
 */
final class DataPacketReader {
	
	/**
	 * The object that receives this reader's state.
	 */
	final DataTarget target;

	
	/**
	 * The internal state of this reader.
	 */
	private final IndexedList state;

	DataPacketReader(DataTarget target) {
		this.target = target;
		this.state = new IndexedList();
	}
	
	/**
	 * Copies the internal state of this object to the target.
	 */
	public void pushStateToTarget() {
		target.state.index = state.index;
		target.state.offset = state.offset;

		// The target's list is cleared first, so after this call it holds exactly the reader's
		// items in the same order.
		target.state.items.clear();
		target.state.items.ensureCapacity(state.items.size());
		target.state.items.addAll(state.items);
	}

	/**
	 * Always returns true, so a count of zero always leads to onReady.
	 */
	private boolean checkBuffer(ByteBuffer buffer) {
		return true;
	}
	/**
	 * Callback method, invoked when a step with a count of zero succeeds.
	 */
	public void onReady() {
		
	}
	
	/**
	 * Performs one read step.
	 * @param source The byte buffer being read.
	 * @param count The step counter; only zero leads to a successful read.
	 * @return true if the step succeeded, false otherwise.
	 */
	public boolean readStep(ByteBuffer source, int count) {
		// Both negative and positive counts return false and do not call onReady.
		if(count < 0){
			return false;
		}else if(count < 1) {
			if(checkBuffer(source)){
				onReady();
				return true;
			}else
				return false;
		}else
			return false;
	}
}
