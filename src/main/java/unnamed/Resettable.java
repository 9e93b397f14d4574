package unnamed;

public interface Resettable
{
	BufferCodec2[] getSerializers();

	void clear();

	void clearOwnership();

	void dispose();

	void onRelease();

	void recycle();

	void reset();

	void resetDefaults();

	void resetState();
}
