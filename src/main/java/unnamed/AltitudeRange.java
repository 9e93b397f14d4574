/*
 * Condition that checks whether the current game altitude lies in a stored minimum-to-maximum
 * range; the two bounds are serialized as two ints and copied by clone.
 */
package unnamed;

public class AltitudeRange extends NegatableCondition {
	public static final byte TYPE_ID = 8;
	private int minAltitude;
	private int maxAltitude;

	public int getMinAltitude() {
		return this.minAltitude;
	}

	public void setMinAltitude(int minAltitude) {
		this.minAltitude = minAltitude;
	}

	public int getMaxAltitude() {
		return this.maxAltitude;
	}

	public void setMaxAltitude(int maxAltitude) {
		this.maxAltitude = maxAltitude;
	}

	@Override
	public boolean evaluate() {
		GameContext game = GameContext.getInstance();
		int altitude = game.getAltitude();
		// Both bounds are inclusive: with min 10 and max 20, altitudes 10 and 20 pass and 21
		// fails; if min exceeds max, no altitude passes.
		boolean result = (this.minAltitude <= altitude)
				&& (this.maxAltitude >= altitude);
		return result;
	}

	@Override
	public byte getKind() {
		return TYPE_ID;
	}

	@Override
	public void readContent(ByteReader reader) {
		// Read order must mirror writeContent: minimum first, then maximum.
		this.minAltitude = reader.readInt();
		this.maxAltitude = reader.readInt();
	}

	@Override
	public void writeContent(DataWriter writer) {
		writer.writeInt(this.minAltitude);
		writer.writeInt(this.maxAltitude);
	}

	@Override
	public String describe() {
		return "Altitude - [" + this.minAltitude + " - " + this.maxAltitude
				+ "]";
	}

	@Override
	public ItemEffect clone() {
		AltitudeRange clone = new AltitudeRange();
		clone.setMinAltitude(this.minAltitude);
		clone.setMaxAltitude(this.maxAltitude);
		clone.setNegated(isReady());
		return clone;
	}
}
