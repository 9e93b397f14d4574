package unnamed;

import java.nio.ByteBuffer;

/**
 * A request about a nation action, as NactionRequestCodec writes it: its type (the constant's
 * ordinal on the wire), its index, then its own content of getSerializedSize() bytes.
 */
public interface NationActionRequest
{
	/**
	 * The request's position, written on the wire right after its type.
	 */
	int getIndex();

	Enum<?> getRequestType();

	int getSerializedSize();

	boolean readFrom(ByteBuffer byteBuffer);

	void setIndex(int value);

	/**
	 * Must write exactly getSerializedSize() bytes, since the content is framed by that size.
	 */
	void writeTo(ByteBuffer byteBuffer);
}
