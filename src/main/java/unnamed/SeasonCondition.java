/*
 * Condition that holds when the current game's season equals the stored season. The season is
 * written as one byte holding its ordinal and read back by indexing Season.values(), so the order
 * of the Season constants defines the format.
 */
package unnamed;

import java.io.IOException;

public class SeasonCondition extends NegatableCondition {

	public static final byte TYPE_ID = 0;

	private Season season;

	/**
	 * @return the season
	 */
	public Season getSeason() {
		return this.season;
	}

	/**
	 * @param season the season to set
	 */
	public void setSeason(final Season season) {
		this.season = season;
	}

	@Override
	public boolean evaluate() {
		return GameHolder.current().getSeason() == this.season;
	}

	@Override
	public byte getKind() {
		return TYPE_ID;
	}

	@Override
	public void readContent(final ByteReader reader) {
		// A byte outside the range of Season.values() throws ArrayIndexOutOfBoundsException.
		this.season = Season.values()[reader.readByte()];
	}

	@Override
	public void writeContent(final DataWriter writer) throws IOException {
		// season must be set before writing, since its ordinal is taken here.
		writer.writeByte((byte) this.season.ordinal());
	}

	@Override
	public String describe() {
		return new StringBuilder("Saison : ").append(this.season.toString()).toString();
	}

	@Override
	public ItemEffect clone() {
		final SeasonCondition condition = new SeasonCondition();
		condition.setNegated(this.isReady());
		condition.setSeason(this.season);
		return condition;
	}

}
