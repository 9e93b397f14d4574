package unnamed;

import java.nio.ByteBuffer;

public interface NationActionRequest
{
	Object getIndex();

	Object getRequestType();

	Object getSerializedSize();

	boolean readFrom(ByteBuffer byteBuffer);

	void setIndex(int value);

	void writeTo(ByteBuffer byteBuffer);
}
