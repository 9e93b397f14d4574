/*
 * Decodes a state map message: an 8-byte map id, a 2-byte cell count, then one record per cell.
 * Each record sets two flag bytes and five int values on a new StateMap keyed by the cell id.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class StateMapPacket extends ReceiveOnlyMessage {
	private long mapId;
	private StateMap stateMap;

	@Override
	public boolean decode(final byte payload[]) {
		final ByteBuffer buff = ByteBuffer.wrap(payload);
		mapId = buff.getLong();
		stateMap = new StateMap(mapId);
		// The count is a signed short; a negative value skips the loop. Each record takes 8 + 1 +
		// 1 + 5 × 4 = 30 bytes, so a count of 2 needs 60 bytes after the 10-byte header.
		final short cellCount = buff.getShort();
		for (int i = 0; i < cellCount; i++) {
			final long id = buff.getLong();
			stateMap.setFirstFlag(id, Bits.fromByte(buff.get()));
			stateMap.setSecondFlag(id, Bits.fromByte(buff.get()));
			stateMap.setFirstValue(id, buff.getInt());
			stateMap.setSecondValue(id, buff.getInt());
			stateMap.setThirdValue(id, buff.getInt());
			stateMap.setFourthValue(id, buff.getInt());
			stateMap.setFifthValue(id, buff.getInt());
		}
		return false;
	}

	public long getMapId() {
		return mapId;
	}

	public StateMap getStateMap() {
		return stateMap;
	}

	@Override
	public void release() {
		super.release();
		// Drops the decoded map on release, so getStateMap returns null afterwards.
		stateMap = null;
	}

	@Override
	public int getId() {
		return 20402;
	}
}
