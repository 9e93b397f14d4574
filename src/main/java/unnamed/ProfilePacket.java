/*
 * Decodes a profile message from a byte array. It reads three strings, each prefixed by a one-byte
 * length, then a long, a short, a byte and another long. Getters then return the decoded values.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ProfilePacket extends ReceiveOnlyMessage {
	private String name;
	private String alias;
	private long timestamp;
	private String location;
	private short profileLevel;
	private long expiry;
	private byte kind;

	@Override
	public boolean decode(final byte[] payload) {
		final ByteBuffer in = ByteBuffer.wrap(payload);
		// The mask reads the length as unsigned, so a byte of 0xFF gives 255 rather than -1, and a
		// string is 0 to 255 bytes long.
		byte[] data = new byte[in.get() & 0xFF];
		in.get(data);
		name = StringCodec.fromBytes(data);
		data = new byte[in.get() & 0xFF];
		in.get(data);
		alias = StringCodec.fromBytes(data);
		// On the wire the location follows the alias directly, ahead of the timestamp, even though
		// the fields are declared in a different order.
		data = new byte[in.get() & 0xFF];
		in.get(data);
		location = StringCodec.fromBytes(data);
		// The fixed tail is 8 + 2 + 1 + 8 = 19 bytes; a shorter payload makes ByteBuffer throw
		// BufferUnderflowException.
		timestamp = in.getLong();
		profileLevel = in.getShort();
		kind = in.get();
		expiry = in.getLong();
		return true;
	}

	@Override
	public int getId() {
		return 3148;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * @return the alias
	 */
	public String getAlias() {
		return alias;
	}

	/**
	 * @return the kind
	 */
	public byte getKind() {
		return kind;
	}

	/**
	 * @return the profileLevel
	 */
	public short getProfileLevel() {
		return profileLevel;
	}

	/**
	 * @return the location
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * @return the expiry
	 */
	public long getExpiry() {
		return expiry;
	}

}
