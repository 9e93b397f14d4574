package unnamed;

import java.nio.Buffer;

/**
 * A buffer lent by a pool: the buffer, its id in the pool, and {@link #release()} to hand it back.
 */
public interface BufferHandle {

	Buffer getBuffer();

	int getId();

	/**
	 * Hands the buffer back; getId names its place in the pool.
	 */
	void release();
}
