package unnamed;

import java.nio.ByteBuffer;

/**
 * One state of an element: its type and its value. A pooled part (StateDataFactory makes it);
 * StateSerializer2 writes and reads it.
 */
public class StateData {
	public byte stateType;
	public int stateValue;

	/**
	 * Reads the state in StateSerializer2's layout (the type byte, then the int value), the one
	 * layout of every version.
	 */
	public boolean read(final ByteBuffer buffer, final int version) {
		// Five bytes, a type byte then a four-byte int; the version is ignored.
		this.stateType = buffer.get();
		this.stateValue = buffer.getInt();
		// Always true; a buffer that is too short throws instead.
		return true;
	}
}
