package unnamed;

import java.nio.ByteBuffer;

/**
 * Transfer object wrapping a CellHeader and a Quantity.
 */
public class CellPayload
{
	private final CellHeader header;
	private final Quantity body;

	static final int TYPE_ID = 15;

	CellPayload(CellHeader header, Quantity body)
	{
		this.header = header;
		this.body = body;
	}

	public CellHeader getHeader()
	{
		return header;
	}

	public Quantity getBody()
	{
		return body;
	}

	/**
	 * Writes this payload into the given buffer.
	 *
	 * @param buf the buffer into which the data will be written
	 */
	void write(ByteBuffer buf)
	{
		// Header first, then body; read() consumes the fields in this same order.
		writeHeader(header, buf);

		PayloadIo.write(body, buf);
	}

	/**
	 * Reads the payload from the given buffer.
	 *
	 * @param buf the buffer from which the data will be read
	 * @return a new CellPayload instance
	 */
	static CellPayload read(ByteBuffer buf)
	{
		// First, read data from the buffer, please retain this order
		CellHeader header = readHeader(buf);
		Quantity body = PayloadIo.read(buf);

		return new CellPayload(header, body);
	}

	private static void writeHeader(CellHeader header, ByteBuffer buf)
	{
		// The flag is stored as one byte, 1 or 0; on read only the value 1 means transient.
		buf.put((byte) (header.isTransient() ? 1 : 0));
		buf.putInt(header.getPreferredTargetHorizon());
	}

	private static CellHeader readHeader(ByteBuffer buf)
	{
		boolean transcient = (buf.get() == 1);
		// Four-byte int that follows the flag byte, so a header takes five bytes in total.
		int preferredTargetHorizon = buf.getInt();
		return new CellHeader(transcient, preferredTargetHorizon);
	}
}
