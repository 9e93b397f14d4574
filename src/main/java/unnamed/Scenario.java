package unnamed;

import java.nio.ByteBuffer;

/**
 * A scenario as ScenarioSerializer stores it: the scenario's id, its status and its deadline (the
 * values a ScenarioState keeps of its scenario).
 * <p>
 * No file gives the layout; it is taken to be the id (int), the status (byte) and the deadline
 * (long), 13 bytes (a guess).
 */
public class Scenario implements BufferDecoder {

	public static final int SIZE = 4 + 1 + 8;

	public int scenarioId = 0;
	public byte status = 0;
	public long deadline = 0L;

	@Override
	public boolean writeTo(final ByteBuffer buffer) {
		// Fields are written in the order readFrom reads them, so changing one means changing
		// both. Always returns true; with fewer than SIZE bytes of room the buffer throws instead.
		buffer.putInt(this.scenarioId);
		buffer.put(this.status);
		buffer.putLong(this.deadline);
		return true;
	}

	@Override
	public boolean readFrom(final ByteBuffer buffer) {
		// The whole record is checked first, so a short buffer is left unread and false comes
		// back.
		if (buffer.remaining() < SIZE) {
			return false;
		}
		this.scenarioId = buffer.getInt();
		this.status = buffer.get();
		this.deadline = buffer.getLong();
		return true;
	}

	@Override
	public void clear() {
		this.scenarioId = 0;
		this.status = 0;
		this.deadline = 0L;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// The version is ignored: every version decodes this same 13-byte layout.
		return this.readFrom(buffer);
	}

	@Override
	public int getSerializedSize() {
		return SIZE;
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		text.append(indent).append("scenarioId=").append(this.scenarioId).append('\n');
		text.append(indent).append("status=").append(this.status).append('\n');
		text.append(indent).append("deadline=").append(this.deadline).append('\n');
	}
}
