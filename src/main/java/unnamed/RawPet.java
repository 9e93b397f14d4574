package unnamed;

import java.nio.ByteBuffer;

/**
 * A pet as stored and sent (RawPetMessage): its definition, its health, its xp and the dates of
 * its last meal and of the last time it was hungry (the values the pet changes carry: PetXpChange,
 * PetLastMealDateChange, PetLastHungryDateChange, PetHealthChangeEvent).
 * <p>
 * No file gives the layout; it is taken to be those fields in that order, ints then longs,
 * 28 bytes (a guess).
 */
public class RawPet implements BufferDecoder {

	/**
	 * Definition, health and xp are ints, then come two longs: 12 + 16 = 28 bytes.
	 */
	public static final int SIZE = 4 + 4 + 4 + 8 + 8;

	public int definitionId = 0;
	public int health = 0;
	public int xp = 0;
	public long lastMealDate = 0L;
	public long lastHungryDate = 0L;

	@Override
	public boolean write(final ByteBuffer buffer) {
		// There is no room check, so fewer than 28 bytes left throws from ByteBuffer.
		buffer.putInt(this.definitionId);
		buffer.putInt(this.health);
		buffer.putInt(this.xp);
		buffer.putLong(this.lastMealDate);
		buffer.putLong(this.lastHungryDate);
		return true;
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		// This check comes before any read, so a short buffer fails with no field changed and the
		// position left where it was.
		if (buffer.remaining() < SIZE) {
			return false;
		}
		this.definitionId = buffer.getInt();
		this.health = buffer.getInt();
		this.xp = buffer.getInt();
		this.lastMealDate = buffer.getLong();
		this.lastHungryDate = buffer.getLong();
		return true;
	}

	@Override
	public void clear() {
		this.definitionId = 0;
		this.health = 0;
		this.xp = 0;
		this.lastMealDate = 0L;
		this.lastHungryDate = 0L;
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// The version is ignored; there is one layout for all versions.
		return this.read(buffer);
	}

	@Override
	public int size() {
		return SIZE;
	}

	@Override
	public void appendTo(final StringBuilder text, final String indent) {
		text.append(indent).append("definitionId=").append(this.definitionId).append('\n');
		text.append(indent).append("health=").append(this.health).append('\n');
		text.append(indent).append("xp=").append(this.xp).append('\n');
		text.append(indent).append("lastMealDate=").append(this.lastMealDate).append('\n');
		text.append(indent).append("lastHungryDate=").append(this.lastHungryDate).append('\n');
	}
}
