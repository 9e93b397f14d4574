package unnamed;

/**
 * A track of a music play list: the sound id, the id of the bank that holds it, its volume in
 * percent, its place in the list (0: the single track of a section, -1 and -2: the low and high
 * boss tracks, others: the order of the list), a play mode and a count.
 */
public class MusicEntry {
	private long id;
	private long bankId;
	/**
	 * 100 percent by default, which playNext turns into a gain of 1.0.
	 */
	private byte volume = 100;
	private short position;
	private byte mode;
	private int count;

	public MusicEntry() {
	}

	public MusicEntry(final long id, final long bankId, final byte volume, final short position, final byte mode, final int count) {
		this.id = id;
		this.bankId = bankId;
		this.volume = volume;
		this.position = position;
		this.mode = mode;
		this.count = count;
	}

	public long getId() {
		return this.id;
	}

	public long getBankId() {
		return this.bankId;
	}

	public byte getVolume() {
		return this.volume;
	}

	public short getPosition() {
		return this.position;
	}

	public byte getMode() {
		return this.mode;
	}

	public int getCount() {
		return this.count;
	}

	public void read(final ByteReader buffer) {
		// Read in the order write puts the fields; a change to one order must be made to the
		// other.
		this.id = buffer.readLong();
		this.bankId = buffer.readLong();
		this.volume = buffer.readByte();
		this.position = buffer.readShort();
		this.mode = buffer.readByte();
		this.count = buffer.readInt();
	}

	public void write(final DataWriter buffer) {
		buffer.writeLong(this.id);
		buffer.writeLong(this.bankId);
		buffer.writeByte(this.volume);
		buffer.writeShort(this.position);
		buffer.writeByte(this.mode);
		buffer.writeInt(this.count);
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof MusicEntry)) {
			return false;
		}
		final MusicEntry other = (MusicEntry) o;
		// All six fields count, so for MusicChannel.playTracks a list with the same tracks at
		// another volume is a different list.
		return this.id == other.id && this.bankId == other.bankId && this.volume == other.volume
				&& this.position == other.position && this.mode == other.mode && this.count == other.count;
	}

	@Override
	public int hashCode() {
		// Hashes the same fields equals compares, so equal entries hash alike.
		int result = Long.hashCode(this.id);
		result = 31 * result + Long.hashCode(this.bankId);
		result = 31 * result + this.volume;
		result = 31 * result + this.position;
		result = 31 * result + this.mode;
		return 31 * result + this.count;
	}

	@Override
	public String toString() {
		// Only id, volume and position are shown.
		return "MusicEntry[" + this.id + ", volume " + this.volume + ", position " + this.position + "]";
	}
}
