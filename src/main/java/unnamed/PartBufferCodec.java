package unnamed;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;

/**
 * Writes a part of an object into a byte buffer and reads it back.
 * <p>
 * Subclasses name the three jobs in several ways: write (serialize, writeTo, writeContent,
 * deserializeFromServer), read (unserialize, deserialize, readFrom, readContent, syncFromBuffer)
 * and the size of what write puts (serializedSize, getSize, computeSize, byteSize, getByteSize,
 * size, getSerializedSize). Each name hands on to the next one, so the one a subclass overrides
 * answers for all.
 * When no size method is overridden, the size is measured by writing into a scratch buffer.
 */
public abstract class PartBufferCodec {

	protected static final Logger logger = Logger.getLogger(PartBufferCodec.class);

	/** Writes nothing, reads nothing. */
	public static final PartBufferCodec DEFAULT = new EmptyCodec();
	/** Writes nothing, reads nothing. */
	public static final PartBufferCodec EMPTY = new EmptyCodec();

	/**
	 * Largest scratch buffer measure tries, 1 << 24 = 16,777,216 bytes; a write bigger than that
	 * rethrows the overflow.
	 */
	private static final int MAX_MEASURED_SIZE = 1 << 24;

	private final int id;

	/**
	 * A codec made this way has id 0.
	 */
	protected PartBufferCodec() {
		this(0);
	}

	/**
	 * @param id which part of its owner the codec writes (or the data version it reads).
	 */
	protected PartBufferCodec(final int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}

	/**
	 * write, serialize, writeTo, writeContent and deserializeFromServer call each other in a ring,
	 * so a subclass must override at least one of them.
	 */
	public void write(ByteBuffer buffer) {
		serialize(buffer);
	}

	public void serialize(ByteBuffer buffer) {
		writeTo(buffer);
	}

	public void writeTo(ByteBuffer buffer) {
		writeContent(buffer);
	}

	public void writeContent(ByteBuffer buffer) {
		deserializeFromServer(buffer);
	}

	public void deserializeFromServer(ByteBuffer buffer) {
		write(buffer);
	}

	/**
	 * The five read names form the same ring; a subclass must override at least one.
	 */
	public void read(ByteBuffer buffer, int version) {
		unserialize(buffer, version);
	}

	public void unserialize(ByteBuffer buffer, int version) {
		deserialize(buffer, version);
	}

	public void deserialize(ByteBuffer buffer, int version) {
		readFrom(buffer, version);
	}

	public void readFrom(ByteBuffer buffer, int version) {
		readContent(buffer, version);
	}

	public void readContent(ByteBuffer buffer, int version) {
		syncFromBuffer(buffer, version);
	}

	public void syncFromBuffer(ByteBuffer buffer, int version) {
		read(buffer, version);
	}

	/**
	 * This chain ends at measure, so a codec overriding none of the size names pays for a full
	 * write each time its size is asked.
	 */
	public int serializedSize() {
		return getSize();
	}

	/** The size of what write puts (serializedSize). */
	public int getEncodedSize() {
		return serializedSize();
	}

	public int getSize() {
		return computeSize();
	}

	public int computeSize() {
		return byteSize();
	}

	public int byteSize() {
		return getByteSize();
	}

	public int getByteSize() {
		return size();
	}

	public int size() {
		return getSerializedSize();
	}

	public int getSerializedSize() {
		return measure();
	}

	/**
	 * Size of what write puts, found by writing into a scratch buffer that grows until it
	 * holds all of it.
	 */
	protected final int measure() {
		// Capacities run 256, 512, 1024, up to 16,777,216: at most 17 writes. write may run
		// several times here, so it must put into the buffer and change nothing else.
		for (int capacity = 256; ; capacity <<= 1) {
			final ByteBuffer scratch = ByteBuffer.allocate(capacity);
			try {
				write(scratch);
				return scratch.position();
			} catch (java.nio.BufferOverflowException e) {
				if (capacity >= MAX_MEASURED_SIZE) {
					throw e;
				}
			}
		}
	}

	/** The handlers of the part this codec writes and reads (AbstractNationHandler). */
	private final java.util.ArrayList<CharacterPartHandler> listeners = new java.util.ArrayList<CharacterPartHandler>();

	/**
	 * Handlers are compared with equals, so one added twice is kept once; register, onOpen,
	 * addPart and add all end here.
	 */
	public void addListener(final CharacterPartHandler listener) {
		if (!this.listeners.contains(listener)) {
			this.listeners.add(listener);
		}
	}

	public void register(final CharacterPartHandler listener) {
		addListener(listener);
	}

	public void onOpen(final CharacterPartHandler listener) {
		addListener(listener);
	}

	public void addPart(final CharacterPartHandler listener) {
		addListener(listener);
	}

	public void add(final CharacterPartHandler listener) {
		addListener(listener);
	}

	/** The handlers themselves (a part's getListeners). */
	public java.util.ArrayList<CharacterPartHandler> getListeners() {
		// The live list, not a copy: adding through it skips the duplicate check.
		return this.listeners;
	}

	/** Called before the owner writes its parts: the handlers put the character's data in (start). */
	public void beforeSerialize() {
		// Loops over a copy, so start may add or remove handlers without breaking the loop;
		// handlers added now wait for the next call.
		for (final CharacterPartHandler listener : this.listeners.toArray(new CharacterPartHandler[0])) {
			listener.start();
		}
	}

	/** Called once the owner has read all its parts: the handlers give it to the character (stop). */
	public void afterDeserialize() {
		// Same copy as beforeSerialize, so stop may change the handler list mid-loop.
		for (final CharacterPartHandler listener : this.listeners.toArray(new CharacterPartHandler[0])) {
			listener.stop();
		}
	}

	/**
	 * Backs both DEFAULT and EMPTY; it overrides one name in each ring and reports size 0 without
	 * measuring.
	 */
	private static final class EmptyCodec extends PartBufferCodec {
		@Override
		public void write(ByteBuffer buffer) {
		}

		@Override
		public void read(ByteBuffer buffer, int version) {
		}

		@Override
		public int serializedSize() {
			return 0;
		}

		@Override
		public int size() {
			return 0;
		}
	}
}
