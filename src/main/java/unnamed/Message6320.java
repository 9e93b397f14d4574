/*
 * Decodes an effect-execution fight event. It reads a header, two flag bytes, an effect id and a
 * short-length payload, then effect records until the buffer is empty. The effect id also serves
 * as the event id.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Message6320 extends NetworkMessage {
	private int effectId;

	byte[] payload;
	private boolean active;
	private boolean enabled = false;
	private final ArrayList<Triple<Integer, Integer, byte[]>> effects = new ArrayList<>();

	@Override
	public boolean decode(final byte[] data) {
		final ByteBuffer buffer = ByteBuffer.wrap(data);
		readHeader(buffer);
		// Only the byte value 1 counts as true, so any other byte gives false.
		enabled = (buffer.get() == 1);
		active = (buffer.get() == 1);
		effectId = buffer.getInt();

		// getShort is signed, so a wire value above 32767 reads as negative and returns false.
		final int size = buffer.getShort();
		if (size < 0 || size > buffer.remaining()) {
			return false;
		}

		payload = new byte[size];
		buffer.get(payload);

		// Each record is a short length, that many bytes, then two ints. The ints are read without
		// checking what remains.
		while (buffer.hasRemaining()) {
			final int effectSize = buffer.getShort();
			if (effectSize < 0 || effectSize > buffer.remaining()) {
				return false;
			}
			final byte[] effectData = new byte[effectSize];
			buffer.get(effectData);

			effects.add(new Triple<>(buffer.getInt(), buffer.getInt(), effectData));

		}

		return true;
	}

	@Override
	public int getId() {
		return 6320;
	}

	@Override
	public int getEventId() {
		return effectId;
	}

	@Override
	public FightActionType getEventType() {
		return FightActionType.EFFECT_EXECUTION;
	}

	public int getEffectIdentity() {
		return effectId;
	}

	public ArrayList<Triple<Integer, Integer, byte[]>> getEffects() {
		return effects;
	}

	public byte[] getPayload() {
		return payload;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isActive() {
		return active;
	}
}
