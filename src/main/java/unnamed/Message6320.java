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
	public boolean decode(final byte[] pMessageData) {
		final ByteBuffer b = ByteBuffer.wrap(pMessageData);
		readHeader(b);
		// Any byte other than 1 reads as false.
		enabled = (b.get() == 1);
		active = (b.get() == 1);
		effectId = b.getInt();

		// The short is sign-extended, so sizes above 32767 arrive negative and are rejected.
		final int size = b.getShort();
		if (size < 0 || size > b.remaining()) {
			return false;
		}

		payload = new byte[size];
		b.get(payload);

		// The rest of the message is a run of effect records: a short length, that many bytes,
		// then two ints.
		while (b.hasRemaining()) {
			final int effectSize = b.getShort();
			if (effectSize < 0 || effectSize > b.remaining()) {
				return false;
			}
			final byte[] bf = new byte[effectSize];
			b.get(bf);

			// Each effect is stored as the two ints followed by its bytes.
			effects.add(new Triple<>(b.getInt(), b.getInt(), bf));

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
	public FightEventType2 getEventType() {
		return FightEventType2.EFFECT_EXECUTION;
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
