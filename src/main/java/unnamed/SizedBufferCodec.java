package unnamed;

/**
 * A part codec whose written size is known in advance: the size given at construction is what
 * serializedSize answers, without measuring.
 */
public abstract class SizedBufferCodec extends PartBufferCodec {
	private final int fixedSize;

	protected SizedBufferCodec(final int size) {
		super();
		this.fixedSize = size;
	}

	@Override
	public int serializedSize() {
		// The size given at construction, answered unchanged on every call.
		return this.fixedSize;
	}
}
