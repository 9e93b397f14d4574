package unnamed;

import java.nio.ByteBuffer;

/**
 * A character's running effects as a serialized part (RunningEffectsSync hands them to the
 * character): the block of the serialized effects (RunningEffectsState: int length, then the bytes).
 */
public class RunningEffectsData extends DefaultRendererBase {
	/** The effects' block, null before the part is read. */
	public RunningEffectsState runningEffects = new RunningEffectsState();

	/**
	 * Forwards to this part; reads go through decode, which takes the version.
	 */
	private final PartBufferCodec handlers = new PartBufferCodec() {
		@Override
		public void write(final ByteBuffer buffer) {
			RunningEffectsData.this.write(buffer);
		}

		@Override
		public void read(final ByteBuffer buffer, final int version) {
			RunningEffectsData.this.decode(buffer, version);
		}

		@Override
		public int serializedSize() {
			// The state's size: 4 bytes of length plus the block.
			return RunningEffectsData.this.runningEffects.getSerializedSize();
		}
	};

	/** The part's codec, with the handlers told when the part is written and read. */
	public PartBufferCodec getHandlers() {
		return this.handlers;
	}

	@Override
	public PartBufferCodec getPlaceholder() {
		// The same codec that getHandlers returns.
		return this.handlers;
	}

	@Override
	public boolean write(final ByteBuffer buffer) {
		return this.runningEffects.writeTo(buffer);
	}

	@Override
	public boolean read(final ByteBuffer buffer) {
		return this.runningEffects.readFrom(buffer);
	}

	@Override
	public boolean decode(final ByteBuffer buffer, final int version) {
		// The version is not used; every version reads the same layout.
		return read(buffer);
	}

	@Override
	public void clear() {
		// Empties the block; the state object itself stays.
		this.runningEffects.clear();
	}
}
