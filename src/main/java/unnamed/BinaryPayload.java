package unnamed;

import java.nio.ByteBuffer;

/**
 * A serialized record as the server sends it (Message20020 reads its records the same way): an id
 * (long), a second long, then a short length and that many bytes of UTF-8 text.
 * No file reads the second long; it is kept and written back as it came.
 */
public class BinaryPayload
{
	private final long id;
	private final long extra;
	private final byte[] content;

	public BinaryPayload(final long id, final long extra, final byte[] content)
	{
		this.id = id;
		this.extra = extra;
		this.content = content;
	}

	/**
	 * Reads one record at the buffer's position.
	 */
	public static BinaryPayload fromBuffer(final ByteBuffer buffer)
	{
		final long id = buffer.getLong();
		final long extra = buffer.getLong();
		final short length = buffer.getShort();
		final byte[] content = new byte[length];
		buffer.get(content);
		return new BinaryPayload(id, extra, content);
	}

	public void writeTo(final ByteBuffer buffer)
	{
		buffer.putLong(this.id);
		buffer.putLong(this.extra);
		buffer.putShort((short) this.content.length);
		buffer.put(this.content);
	}

	/**
	 * Bytes writeTo puts: two longs, the length short and the content.
	 */
	public int getSerializedSize()
	{
		return 8 + 8 + 2 + this.content.length;
	}

	public long getId()
	{
		return this.id;
	}

	public long getExtra()
	{
		return this.extra;
	}

	public byte[] getContent()
	{
		return this.content;
	}

	public String getText()
	{
		return StringCodec.decode(this.content);
	}

	/**
	 * The record's text (getText): a governor's record holds its name.
	 */
	public String getName()
	{
		return getText();
	}

	/**
	 * The record's data: its text (a speech's text, SpeechObject).
	 */
	public Object getData()
	{
		return new SpeechText(getText());
	}
}
