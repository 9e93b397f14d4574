package unnamed;

import java.io.IOException;
import java.io.ObjectOutput;

/**
 * Writes the entries of a hash table to a stream, key then value, as the table visits them.
 * The first write that fails stops the visit (the procedure answers false) and is kept in
 * exception (also named error and failure) for the table to throw.
 */
public class SerializingProcedure<K> implements KeyIntPredicate<K>, KeyedByteHandler<K>, EntryPredicate<K>,
		IndexedVisitor<K>, ShortMatcher, ShortLongHandler, IntPairMatcher, ValueFilter, IdPairPredicate,
		LongIntProcedure, ByteIntPredicate, ByteLongPredicate, ByteShortVisitor, Listener5<K>, LongBytePredicate,
		ShortIntCallback {

	private final ObjectOutput out;
	/**
	 * Three names for the same failure; fail always sets all three together.
	 */
	public IOException exception;
	public IOException error;
	public IOException failure;

	/**
	 * The stream is only written to here, never flushed or closed; the caller owns it.
	 */
	public SerializingProcedure(final ObjectOutput out) {
		this.out = out;
	}

	/**
	 * Answering false is what makes the table stop its visit after the first failed write.
	 */
	private boolean fail(final IOException e) {
		this.exception = e;
		this.error = e;
		this.failure = e;
		return false;
	}

	/**
	 * Every entry is key then value, each at its primitive's fixed width (byte 1, short 2, int and
	 * float 4, long 8); the reader must read the same types in the same order.
	 */
	@Override
	public boolean accept(final K key, final int value) {
		try {
			// If the key is written and the value's write then fails, the stream ends with half an
			// entry.
			this.out.writeObject(key);
			this.out.writeInt(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean accept(final K key, final byte value) {
		try {
			this.out.writeObject(key);
			this.out.writeByte(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean test(final K key, final long value) {
		try {
			this.out.writeObject(key);
			this.out.writeLong(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean visit(final K key, final float value) {
		try {
			this.out.writeObject(key);
			this.out.writeFloat(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	/**
	 * Here the key is the int and the object is the value; the order is still key first.
	 */
	@Override
	public boolean visit(final int key, final K value) {
		try {
			this.out.writeInt(key);
			this.out.writeObject(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean execute(final short key, final int value) {
		try {
			this.out.writeShort(key);
			this.out.writeInt(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean matches(final short key, final short value) {
		try {
			this.out.writeShort(key);
			this.out.writeShort(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean accept(final short key, final long value) {
		try {
			this.out.writeShort(key);
			this.out.writeLong(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean matches(final int key, final int value) {
		try {
			this.out.writeInt(key);
			this.out.writeInt(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean matches(final int key, final long value) {
		try {
			this.out.writeInt(key);
			this.out.writeLong(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean matches(final long key, final long value) {
		try {
			this.out.writeLong(key);
			this.out.writeLong(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean execute(final long key, final int value) {
		try {
			this.out.writeLong(key);
			this.out.writeInt(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean test(final byte key, final int value) {
		try {
			this.out.writeByte(key);
			this.out.writeInt(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean matches(final byte key, final long value) {
		try {
			this.out.writeByte(key);
			this.out.writeLong(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean accept(final long key, final byte value) {
		try {
			this.out.writeLong(key);
			this.out.writeByte(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}

	@Override
	public boolean visit(final byte key, final short value) {
		try {
			this.out.writeByte(key);
			this.out.writeShort(value);
		} catch (IOException e) {
			return fail(e);
		}
		return true;
	}
}
