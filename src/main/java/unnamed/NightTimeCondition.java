package unnamed;

import java.io.IOException;

/**
 * Holds during the night of the game calendar (day: from DAY_START_HOUR to NIGHT_START_HOUR).
 */
public class NightTimeCondition extends NegatableCondition {
	public static final byte TYPE_ID = 2;

	@Override
	public boolean evaluate() {
		// Night is simply "not day"; ServerSession decides the hours.
		return !ServerSession.getInstance().isDay();
	}

	@Override
	public byte getKind() {
		return TYPE_ID;
	}

	/**
	 * No content: the kind byte alone identifies the condition, so reading and writing consume
	 * nothing.
	 */
	@Override
	public void readContent(final ByteReader reader) {
	}

	@Override
	public void writeContent(final DataWriter writer) throws IOException {
	}

	@Override
	public String describe() {
		return "Nuit";
	}

	@Override
	public ItemEffect clone() {
		final NightTimeCondition condition = new NightTimeCondition();
		condition.setNegated(this.isReady());
		return condition;
	}
}
